package unnamed

import cz.telrilia.AboutActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kontroluje dostupnost aktualizací
 */
class UpdateChecker(
    private val activity: AboutActivity,
    private val forceShow: Boolean
) {
    suspend fun check() {
        val preferences = activity.preferences.value
        val currentVersion = activity.currentVersion
        // The request runs on the IO dispatcher, and 3_600_000 ms equals one hour. The code after
        // this line resumes on the caller's context.
        val updateStatus = withContext(
            Dispatchers.IO,
            UpdateRequest(preferences, currentVersion, forceShow, 3_600_000L)
        )

        activity.refreshUpdateStatus()
        activity.binding.checkButton.isEnabled = true
        activity.binding.checkButton.text = "Zkontrolovat nyní"

        // Toasts are shown only when forceShow is set
        if (forceShow) {
            when {
                // Failure is checked first, so latest is only consulted after a successful check.
                !updateStatus.success -> Toaster.showToast(activity, "Kontrola aktualizace selhala")
                updateStatus.latest.isNewer() -> Toaster.showToast(activity, "Nová verze je dostupná")
                else -> Toaster.showToast(activity, "Používáte nejnovější verzi")
            }
        }
    }
}
