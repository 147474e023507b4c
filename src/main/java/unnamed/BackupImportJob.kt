/*
 * Holds three independent suspend helpers. The first imports a JSON backup array into the app
 * database, skipping duplicates. The second runs a block only while a lifecycle is started, until
 * it is destroyed. The third fetches a token before handing a request to UnixTimeUtils on the main
 * thread. The instance keeps no state between calls; each method gets what it needs through its
 * parameters.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import cz.telrilia.AppDatabase
import cz.telrilia.BackupActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray

class BackupImportJob {

    suspend fun importBackup(activity: BackupActivity, data: Uri): Int {
        // Returns -1 when the URI cannot be opened. Otherwise it returns the number of inserted
        // records, which is 0 when every entry was a duplicate.
        val inputStream = activity.contentResolver.openInputStream(data) ?: return -1

        // Parse JSON
        val content = inputStream.use { BufferedReader(InputStreamReader(it)).readText() }
        // Malformed JSON, or an element without text or cas, throws here or in the loop. The
        // exception is not caught, and nothing is inserted because insertAll runs only after the
        // loop.
        val jsonArray = JSONArray(content)
        val list = mutableListOf<EmergencyDispatch>()

        val db = AppDatabase.getInstance(activity)
        val dao = db.getDao()

        // Records are matched on text and cas together. An entry whose pair is already in the
        // database, or earlier in the file, is skipped.
        val existing = dao.getAll().map { it.text + "|" + it.cas }.toMutableSet()

        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            val text = obj.getString("text")
            val cas = obj.getString("cas")

            val key = "$text|$cas"
            // Example: two file entries with equal text and cas give the same key. The first add
            // returns true and the entry is kept; the second returns false and is skipped.
            if (!existing.add(key)) continue

            // Only text and cas are required. Every other field falls back to "" or false when
            // missing.
            list.add(
                EmergencyDispatch(
                    text = obj.getString("text"),
                    cas = obj.getString("cas"),
                    typ = obj.optString("typ", ""),
                    podtyp = obj.optString("podtyp", ""),
                    obec = obj.optString("obec", ""),
                    technika = obj.optString("technika", ""),
                    stupen = obj.optString("stupen", ""),
                    casZpravy = obj.optString("casZpravy", ""),
                    oznamovatel = obj.optString("oznamovatel", ""),
                    ostatniTechnika = obj.optString("ostatniTechnika", ""),
                    gps = obj.optString("gps", ""),
                    popis = obj.optString("popis", ""),
                    upresneni = obj.optString("upresneni", ""),
                    castObce = obj.optString("castObce", ""),
                    isFirebase = obj.optBoolean("isFirebase", false),
                    patro = obj.optString("patro", ""),
                    km = obj.optString("km", ""),
                    silnice = obj.optString("silnice", ""),
                    silniceSmer = obj.optString("silniceSmer", ""),
                    objekt = obj.optString("objekt", ""),
                    infoVZ = obj.optString("infoVZ", ""),
                    uzavery = obj.optString("uzavery", ""),
                    udalostId = obj.optString("udalostId", "")
                )
            )
        }

        if (list.isNotEmpty()) {
            // The whole batch is inserted in one insertAll call after parsing has finished.
            db.getDao().insertAll(list)
        }

        return list.size
    }

    /**
     * Runs [block] in [scope] each time the lifecycle reaches ON_START and cancels it on ON_STOP,
     * until the lifecycle is destroyed. The observer and any running job are removed afterwards.
     */
    suspend fun observeLifecycle(
        lifecycle: LifecycleRegistry,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // If already destroyed, don't set up observer
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        var launchedJob: Job? = null
        var observer: LifecycleObserver? = null
        try {
            // Suspends until ON_DESTROY resumes it. Cancelling the caller also ends the wait, and
            // in both cases the finally block runs.
            suspendCancellableCoroutine<Unit> { cont ->
                val startAt = Lifecycle.Event.ON_START
                val stopAt = Lifecycle.Event.ON_STOP
                val mutex = Mutex()
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startAt) {
                        launchedJob = scope.launch {
                            // The mutex keeps block runs from overlapping: a job launched on a new
                            // ON_START waits until a cancelled earlier run has unwound.
                            // coroutineScope makes the lock stay held until children launched by
                            // block have finished.
                            mutex.withLock { coroutineScope { block() } }
                        }
                        return@LifecycleEventObserver
                    }
                    if (event == stopAt) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    // When moving from started to destroyed, LifecycleRegistry sends ON_STOP
                    // before ON_DESTROY, so the job is already cancelled when the wait ends.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cont.resume(Unit)
                    }
                }
                observer = eventObserver
                // addObserver replays events up to the current state. If the lifecycle is already
                // started, ON_START arrives at once and block launches immediately.
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // Runs after destroy or cancellation, stopping any remaining job and detaching the
            // observer so no further events launch work.
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    suspend fun syncUnscheduled(
        orderId: String,
        onTokenMissing: () -> Unit,
        onSuccess: () -> Unit,
        settings: AppPrefs,
        onFailure: () -> Unit
    ) {
        // The token lookup runs on the caller's dispatcher, while both callback paths below switch
        // to Main.
        val token = FirestoreRest.currentToken()

        // Without a token only onTokenMissing runs. No request is built, and neither onSuccess nor
        // onFailure is called.
        if (token == null) {
            withContext(Dispatchers.Main) {
                onTokenMissing()
            }
        } else {
            val request = UnixTimeUtils.buildRequest(orderId, token)
            withContext(Dispatchers.Main) {
                UnixTimeUtils.handleResponse(request, onSuccess, settings, orderId, onFailure)
            }
        }
    }
}
