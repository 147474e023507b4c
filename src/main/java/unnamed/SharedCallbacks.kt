/*
 * Implements several callback interfaces in one class. The type code chosen at construction is
 * read only in toString. syncRecords does most of the work: it looks for a stored dispatch
 * matching an incoming one, then either inserts a new record or merges the two field by field
 * through chooseNonBlank, ranked by source priority. collectResults gathers suspending steps from
 * a mapping block and runs them all, rethrowing the first failure. The other overrides are a
 * clock, a byte-range copy, a task-result unwrapper, an executor-to-dispatcher factory and two
 * empty scroll listeners.
 */
package unnamed

import android.content.Context
import android.graphics.Path
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import cz.telrilia.AppDatabase
import java.io.IOException
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

open class SharedCallbacks(@JvmField val type: Int) :
    MillisClock,
    ScrollLimitListener,
    ScrollProgressListener,
    ComponentFactory<Any>,
    ValueProvider,
    ResponseUnwrapper {

    /**
     * A view-based construction always gets type 19, and the view is not kept.
     */
    constructor(view: View) : this(19)

    companion object {
        // Both start null, and nothing in this class sets or reads them.
        @JvmField
        var defaultInstance: SharedCallbacks? = null
        @JvmField
        var backupInstance: SharedCallbacks? = null

        // Fixed-type instances, created once when the companion initializes and shared by all
        // users.
        @JvmField
        val TYPE_ONE = SharedCallbacks(1)
        @JvmField
        val TYPE_TWO = SharedCallbacks(2)
        @JvmField
        val TYPE_THREE = SharedCallbacks(3)
        @JvmField
        val TYPE_FOUR = SharedCallbacks(4)
        @JvmField
        val TYPE_FIVE = SharedCallbacks(5)
        @JvmField
        val TYPE_SIX = SharedCallbacks(6)
        @JvmField
        val TYPE_TWENTY_FIVE = SharedCallbacks(25)

        // Pomocné statické funkce
        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // Produces one straight segment, e.g. (0,0) to (10,5) is a single moveTo followed by a
            // single lineTo.
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        // Trims both values and returns the preferred one, falling back to the other when it is blank
        @JvmStatic
        fun chooseNonBlank(useFirst: Boolean, first: String, second: String): String {
            // Example: useFirst true, first "  ", second " Kladno " gives "Kladno".
            // Whitespace-only counts as blank after trimming, and if both sides are blank the
            // result is "".
            val left = first.trim()
            val right = second.trim()
            return if (useFirst) left.ifBlank { right } else right.ifBlank { left }
        }
    }

    // Výchozí implementace pro kopírování dat
    override fun copyRange(data: ByteArray, offset: Int, count: Int): ByteArray {
        // The end index is offset + count. A count past the array end, or a negative count, makes
        // copyOfRange throw instead of clamping.
        return data.copyOfRange(offset, offset + count)
    }

    // Výchozí implementace pro zpracování odpovědi
    override fun unwrapBundle(response: Task<*>): Any? {
        // A successful task's result must be a Bundle or null, or the cast throws.
        if (response.isSuccessful()) return response.getResult() as Bundle?
        if (Log.isLoggable("Rpc", Log.DEBUG)) "Error making request: ${response.getException()}"
        // Every unsuccessful task ends here, with the task's own exception as the cause.
        throw IOException("SERVICE_NOT_AVAILABLE", response.getException())
    }

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun create(registry: ComponentContainer): Any {
        // The executor must be registered under both the Background qualifier and the Executor
        // type. It is wrapped so coroutines can be dispatched onto it.
        val key = Qualified(Background::class.java, Executor::class.java)
        return (registry.get(key) as Executor).asCoroutineDispatcher()
    }

    open suspend fun collectResults(records: List<*>, block: MappingFunction) {
        val transforms = ArrayList<suspend () -> Unit>()
        // The block receives the records and the empty list through a T1StateFlowTransform. Only
        // what is in the list once update returns gets run.
        block.update(T1StateFlowTransform(records, transforms, null))

        var failure: Throwable? = null
        // Steps run in list order, and a throwing step does not stop the ones after it.
        for (transform in transforms) {
            try {
                transform()
            } catch (throwable: Throwable) {
                // The first failure is kept and later ones are attached to it as suppressed
                // exceptions.
                if (failure == null) failure = throwable else failure.addSuppressed(throwable)
            }
        }
        // Only after every step has run is the collected failure rethrown; with no failures this
        // returns normally.
        failure?.let { throw it }
    }

    open suspend fun syncRecords(context: Context, request: IncomingDispatch): Boolean {
        val dao = AppDatabase.getInstance(context).getDao()
        // Only the records returned by getRecent are candidates. The first one satisfying the rule
        // below, in the order returned, wins.
        val existingRecords = dao.getRecent()
        // A stored record matches when its message time equals the request's and either the
        // address or the type matches. It also matches, without a time check, when the two come
        // from different sources (isFirebase differs) and both address and type match.
        val match = existingRecords.firstOrNull { item ->
            val record = item
            val candidateTime = CommonUtils.normalize(record.casZpravy)
            val requestTime = CommonUtils.normalize(request.casZpravy)
            // Empty times never count as equal, so two records without casZpravy cannot match on
            // time.
            val sameTime = candidateTime.length > 0 && requestTime.length > 0 && candidateTime == requestTime
            val candidateType = EventTypes.normalize(record.typ)
            val requestType = EventTypes.normalize(request.typ)
            // Type is lenient: if either side is empty it matches, and the comparison ignores
            // case.
            val typeMatch = candidateType.length == 0 ||
                requestType.length == 0 ||
                candidateType.equals(requestType, ignoreCase = true)
            val candidateAddress = CommonUtils.normalize(
                listOf(record.obec, record.castObce, record.upresneni)
                    .joinToString(" ")
            )
            val requestAddress = CommonUtils.normalize(
                listOf(request.obec, request.castObce, request.upresneni)
                    .joinToString(" ")
            )
            // Containment either way counts. For example, "Praha" and "Praha Smichov" match, but
            // an empty address on either side never does.
            val addressMatch = candidateAddress.length > 0 &&
                requestAddress.length > 0 &&
                (
                    candidateAddress == requestAddress ||
                        candidateAddress.contains(requestAddress) ||
                        requestAddress.contains(candidateAddress)
                    )

            (sameTime && (addressMatch || typeMatch)) ||
                (record.isFirebase != request.firebase && addressMatch && typeMatch)
        }

        // No match means a new record: true reports an insert.
        if (match == null) {
            // cas is set only when a record is inserted. A merge keeps the stored value.
            val created = EmergencyDispatch(
                cas = CommonUtils.formatTime(System.currentTimeMillis()),
                text = request.text,
                typ = request.typ,
                podtyp = request.podtyp,
                obec = request.obec,
                technika = request.technika,
                stupen = request.stupen,
                casZpravy = request.casZpravy,
                oznamovatel = request.oznamovatel,
                ostatniTechnika = request.ostatniTechnika,
                gps = request.gps,
                popis = request.popis,
                upresneni = request.upresneni,
                castObce = request.castObce,
                isFirebase = request.firebase,
                patro = request.patro,
                km = request.km,
                silnice = request.silnice,
                silniceSmer = request.silniceSmer,
                objekt = request.objekt,
                infoVZ = request.infoVZ,
                uzavery = request.uzavery,
                udalostId = request.udalostId,
            )
            dao.insert(created)
            return true
        }

        val incomingPriority = request.priority
        // Stored priority ranks by source: isFirebase is 3, text beginning "CALL_EVENT:" is 1,
        // anything else is 2.
        val storedPriority = when {
            match.isFirebase -> 3
            match.text.startsWith("CALL_EVENT:") -> 1
            else -> 2
        }
        // Ties favor the incoming data. For example, incoming priority 2 against a stored record
        // of priority 2 prefers incoming, but against 3 keeps stored values and only fills their
        // blanks.
        val preferIncoming = incomingPriority >= storedPriority

        // Every text field goes through chooseNonBlank, so the losing side still fills any field
        // the preferred side left blank. isFirebase has no such fallback and follows the preferred
        // side.
        val merged = match.copy(
            text = chooseNonBlank(preferIncoming, request.text, match.text),
            typ = chooseNonBlank(preferIncoming, request.typ, match.typ),
            podtyp = chooseNonBlank(preferIncoming, request.podtyp, match.podtyp),
            obec = chooseNonBlank(preferIncoming, request.obec, match.obec),
            technika = chooseNonBlank(preferIncoming, request.technika, match.technika),
            stupen = chooseNonBlank(preferIncoming, request.stupen, match.stupen),
            casZpravy = chooseNonBlank(preferIncoming, request.casZpravy, match.casZpravy),
            oznamovatel = chooseNonBlank(preferIncoming, request.oznamovatel, match.oznamovatel),
            ostatniTechnika = chooseNonBlank(preferIncoming, request.ostatniTechnika, match.ostatniTechnika),
            gps = chooseNonBlank(preferIncoming, request.gps, match.gps),
            popis = chooseNonBlank(preferIncoming, request.popis, match.popis),
            upresneni = chooseNonBlank(preferIncoming, request.upresneni, match.upresneni),
            castObce = chooseNonBlank(preferIncoming, request.castObce, match.castObce),
            isFirebase = if (preferIncoming) request.firebase else match.isFirebase,
            patro = chooseNonBlank(preferIncoming, request.patro, match.patro),
            km = chooseNonBlank(preferIncoming, request.km, match.km),
            silnice = chooseNonBlank(preferIncoming, request.silnice, match.silnice),
            silniceSmer = chooseNonBlank(preferIncoming, request.silniceSmer, match.silniceSmer),
            objekt = chooseNonBlank(preferIncoming, request.objekt, match.objekt),
            infoVZ = chooseNonBlank(preferIncoming, request.infoVZ, match.infoVZ),
            uzavery = chooseNonBlank(preferIncoming, request.uzavery, match.uzavery),
            udalostId = chooseNonBlank(preferIncoming, request.udalostId, match.udalostId),
        )

        dao.update(merged)
        // False tells the caller an existing record was merged rather than a new one inserted.
        return false
    }

    /**
     * Scroll limit events are accepted and ignored.
     */
    override fun onScrollLimit(scrollX: Int, scrollY: Int, clampedX: Int, clampedY: Boolean) {
    }

    /**
     * Scroll progress events are accepted and ignored.
     */
    override fun onScrollProgress(horizontalOffset: Int, verticalOffset: Int, horizontalRange: Int, verticalRange: Int) {
    }

    override fun toString(): String {
        return when (type) {
            // Only type 17 gets the custom text, built from the hex hash code and ViewModelKey's
            // qualified name; every other type uses the default toString.
            17 -> {
                val hash = hashCode().toString(16)
                "CreationExtras.Key@" + hash + "<" + ViewModelKey::class.qualifiedName + ">"
            }
            else -> super.toString()
        }
    }
}
