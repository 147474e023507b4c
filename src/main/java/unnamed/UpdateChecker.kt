package unnamed

import cz.telrilia.AboutActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Kontroluje dostupnost aktualizací
 */
class UpdateChecker(
    private val activity: AboutActivity,
    private val forceShow: Boolean
) : suspend (CoroutineScope) -> Unit {
    // AboutActivity launches the checker itself as the coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        val preferences = activity.preferences.value as AppPrefs
        val currentVersion = activity.currentVersion
        // The request runs on the IO dispatcher, and 3_600_000 ms equals one hour. The code after
        // this line resumes on the caller's context.
        val updateStatus = withContext(Dispatchers.IO) {
            checkForUpdate(preferences, currentVersion, forceShow, 3_600_000L)
        }

        activity.refreshUpdateStatus()
        activity.getBinding().checkButton.isEnabled = true
        activity.getBinding().checkButton.text = "Zkontrolovat nyní"

        // Toasts are shown only when forceShow is set
        if (forceShow) {
            when {
                // Failure is checked first, so latest is only consulted after a successful check.
                !updateStatus.success -> CommonUtils.show(activity, "Kontrola aktualizace selhala")
                updateStatus.versionInfo.isNewer() -> CommonUtils.show(activity, "Nová verze je dostupná")
                else -> CommonUtils.show(activity, "Používáte nejnovější verzi")
            }
        }
    }

    companion object {
        /** The setting that points the check at the update server (the stand-in in stubs/ by default). */
        const val URL_KEY = "update_check_url"
        const val DEFAULT_URL = "http://127.0.0.1:8093/release.json"

        /**
         * The one update check, for the about screen, the settings tab and the daily worker. It
         * blocks, so callers run it on the IO dispatcher. Unless forced, a check less than
         * minIntervalMs after the last one answers from the stored state without a request.
         */
        @JvmStatic
        fun checkForUpdate(settings: AppPrefs, currentVersionName: String, force: Boolean, minIntervalMs: Long): UpdateCheckResult {
            val now = System.currentTimeMillis()
            if (!force && now - settings.getLong("last_update_check") < minIntervalMs) {
                return storedResult(settings, currentVersionName, settings.getString("last_update_result", null) != "failed")
            }
            settings.edit { it.putLong("last_update_check", now) }
            val release = try {
                fetchRelease(settings.getString(URL_KEY, DEFAULT_URL) ?: DEFAULT_URL)
            } catch (e: Exception) {
                // The stored update, if any, stays offered; only the result records the failure.
                settings.edit(Function1Lambda(22))
                return storedResult(settings, currentVersionName, false)
            }
            val newer = compareVersions(release.versionName, currentVersionName) > 0
            if (newer) {
                settings.edit {
                    it.putBoolean("update_available", true)
                    it.putString("update_name", release.versionName)
                    it.putString("update_url", release.downloadUrl)
                    it.putString("last_update_result", "update_available")
                }
            } else {
                settings.edit(Function1Lambda(21))
            }
            return UpdateCheckResult(true, newer, UpdateCheckResult.Release(release.versionName, release.downloadUrl, newer))
        }

        private fun storedResult(settings: AppPrefs, currentVersionName: String, success: Boolean): UpdateCheckResult {
            val available = settings.getBoolean("update_available", false)
            val name = settings.getString("update_name", "") ?: ""
            val url = settings.getString("update_url", "") ?: ""
            return UpdateCheckResult(success, available, UpdateCheckResult.Release(name, url, available && compareVersions(name, currentVersionName) > 0))
        }

        /** GETs the release descriptor, {"versionName": "1.3.0", "downloadUrl": "..."}; anything but 200 fails. */
        private fun fetchRelease(url: String): RemoteRelease {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                if (connection.responseCode != 200) {
                    throw IllegalStateException("HTTP " + connection.responseCode)
                }
                val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                return RemoteRelease(json.getString("versionName"), json.getString("downloadUrl"))
            } finally {
                connection.disconnect()
            }
        }

        /** Compares dotted version names number by number; a missing part counts as 0 (1.2 = 1.2.0 < 1.10). */
        @JvmStatic
        fun compareVersions(first: String, second: String): Int {
            val a = first.trim().split('.')
            val b = second.trim().split('.')
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
                val y = b.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
                if (x != y) return x.compareTo(y)
            }
            return 0
        }
    }
}
