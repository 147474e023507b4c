/*
 * Robolectric test for export and import in BackupActivity. Three dispatches are inserted and
 * exported to a content URI whose writes go to a byte buffer. The same URI reads those bytes back,
 * so the import restores what was exported. The pick helper clicks a section, answers the document
 * picker with a URI and polls the main looper until a toast reports the result. The test then
 * imports the same file again, expecting no duplicates, and imports a truncated file, expecting no
 * change.
 */
package cz.telrilia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.EmergencyDispatch
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class BackupActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getInstance(context).getDao()

    @After
    fun closeDatabase() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Texts in the DAO's getAll order, which this test expects to be newest first.
     */
    private fun texts() = runBlocking(Dispatchers.IO) { dao.getAll().map { it.text } }

    /** Clicks a section, answers its document picker with [uri] and waits for the toast that ends the job. */
    private fun pick(activity: BackupActivity, sectionId: Int, action: String, uri: Uri, toast: String) {
        // Clearing the toasts makes the wait below stop only on a toast from this job, not an
        // earlier one.
        ShadowToast.reset()
        activity.findViewById<android.view.View>(sectionId)!!.performClick()
        // Removes the intent the click started, so the action checked is this section's own
        // picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, picker.intent.action)
        // Feeds the picker's answer back as if the user had chosen the document at uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        val end = System.currentTimeMillis() + 10_000
        // The job runs off the main thread; sleeping lets it finish and idling shows its toast,
        // for up to 10 s.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exportThenImportRestoresAllOnceAndRejectsMalformedFile() {
        runBlocking(Dispatchers.IO) {
            // Each cas embeds its text, so the three rows differ in both cas and text.
            listOf("první", "druhý", "třetí").forEach { dao.insert(EmergencyDispatch(cas = "12.03.2025 10:0$it", text = it, obec = "Brno")) }
        }
        val activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        val file = Uri.parse("content://documents/zaloha.json")
        val written = ByteArrayOutputStream()
        val resolver = shadowOf(context.contentResolver)
        resolver.registerOutputStream(file, written)
        // The supplier reads the buffer anew on each open, so an import sees everything exported
        // so far.
        resolver.registerInputStreamSupplier(file) { ByteArrayInputStream(written.toByteArray()) }

        pick(activity, R.id.layout_export, Intent.ACTION_CREATE_DOCUMENT, file, "Exportováno výjezdů: 3")
        val exported = JSONArray(written.toString("UTF-8"))
        assertEquals(3, exported.length())
        // Every row was inserted with the town Brno, so the first exported object holds Brno
        // whatever its order.
        assertEquals("Brno", exported.getJSONObject(0).getString("obec"))

        // Empties the table so the import below must restore all three rows.
        runBlocking(Dispatchers.IO) { dao.getAll().forEach { dao.delete(it) } }
        // The list shows them in the order it had: newest first.
        pick(activity, R.id.layout_import, Intent.ACTION_OPEN_DOCUMENT, file, "Importováno výjezdů: 3")
        assertEquals(listOf("třetí", "druhý", "první"), texts())

        // Importing the same file again finds every entry already present and adds nothing.
        pick(activity, R.id.layout_import, Intent.ACTION_OPEN_DOCUMENT, file, "Žádné nové výjezdy")
        assertEquals(3, texts().size)

        val malformed = Uri.parse("content://documents/vadny.json")
        // The JSON is cut off partway through its second object, so parsing fails.
        resolver.registerInputStream(malformed, ByteArrayInputStream("[{\"text\": \"nový\", \"cas\": \"1\"}, {\"text\": ".toByteArray()))
        pick(activity, R.id.layout_import, Intent.ACTION_OPEN_DOCUMENT, malformed, "Soubor se nepodařilo načíst")
        // The count is still 3: the partial file added none of its entries.
        assertEquals(3, texts().size)
    }
}
