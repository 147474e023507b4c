/*
 * A WorkManager job that asks UpdateChecker about a newer release and posts at most one
 * notification per version name. It stores the last notified name in prefs.
 */
package cz.telrilia.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonUtils
import unnamed.UnixTimeUtils
import unnamed.UpdateChecker

class UpdateCheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val settings = CommonUtils.prefs(applicationContext)
        // When the package lookup fails or versionName is null, the check compares against
        // "1.0.0".
        val currentVersionName = try {
            applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName ?: "1.0.0"
        } catch (e: Exception) { "1.0.0" }

        val checkResult = withContext(Dispatchers.IO) {
            UpdateChecker.checkForUpdate(
                settings = settings,
                currentVersionName = currentVersionName,
                force = true,
                minIntervalMs = 3600000L
            )
        }
        val updateAvailable = checkResult.updateAvailable
        val versionInfo = checkResult.versionInfo

        if (updateAvailable && versionInfo.isNewer()) {
            val versionName = versionInfo.versionName

            if (!versionName.isBlank()) {
                val lastNotifiedVersion = settings.getString("last_notified_version_name", "")
                // The stored default "" never equals a non-blank name, so the first newer version
                // always notifies. Later runs that see the same name post nothing.
                if (versionName != lastNotifiedVersion) {
                    UnixTimeUtils.showUpdateNotification(applicationContext, versionName)
                    settings.edit { it.putString("last_notified_version_name", versionName) }
                }
            }
        }

        // Exceptions from checkForUpdate are not caught here and leave doWork. Otherwise the
        // result is always success.
        return Result.success()
    }
}
