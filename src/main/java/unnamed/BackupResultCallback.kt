package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import cz.telrilia.AppDatabase
import cz.telrilia.BackupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The two document-picker results of BackupActivity: kind 0 writes every stored dispatch to the
 * created file, kind 1 imports the opened file. A null uri (picker cancelled) does nothing.
 */
class BackupResultCallback(private val activity: BackupActivity, private val kind: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val uri = result as Uri? ?: return
        activity.lifecycleScope.launch {
            if (kind == 0) {
                // The file holds a JSON array of toJSONObject(), which leaves the ids out, oldest
                // first: the import inserts in the file's order, so the list keeps its order.
                val count = withContext(Dispatchers.IO) {
                    val dispatches = AppDatabase.getInstance(activity).getDao().getAll()
                    val json = JSONArray()
                    dispatches.asReversed().forEach { json.put(it.toJSONObject()) }
                    activity.contentResolver.openOutputStream(uri)!!.use { it.write(json.toString().toByteArray()) }
                    dispatches.size
                }
                CommonUtils.show(activity, "Exportováno výjezdů: $count")
            } else {
                // -1 (no stream) and a malformed file both end in the error toast; nothing is stored then.
                val count = try {
                    withContext(Dispatchers.IO) { BackupImportJob().importBackup(activity, uri) }
                } catch (e: Exception) {
                    -1
                }
                CommonUtils.show(
                    activity,
                    when {
                        count < 0 -> "Soubor se nepodařilo načíst"
                        count == 0 -> "Žádné nové výjezdy"
                        else -> "Importováno výjezdů: $count"
                    }
                )
            }
        }
    }
}
