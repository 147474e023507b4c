/*
 * Shows the installed app version and the state of update checks stored in AppPrefs. onCreate
 * reads the version name, wires the back and check buttons, passes the version to
 * Checks.applyCurrentVersion, draws the stored status through refreshUpdateStatus, then disables
 * the check button and launches an UpdateChecker coroutine on the lifecycle scope.
 * refreshUpdateStatus rebuilds every status view from currentVersion and the keys
 * update_available, update_name, update_url, last_update_check and last_update_result, so calling
 * it again redraws the screen from scratch.
 */
package cz.telrilia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import unnamed.ActivityAboutBinding;
import unnamed.BindingLambda;
import unnamed.Checks;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.ClickLambda;
import unnamed.InsetsHandler;
import unnamed.LazyValue;
import unnamed.InitializerLambda;
import unnamed.CommonUtils;
import unnamed.UpdateChecker;
import unnamed.UpdateStatus;
import unnamed.AppPrefs;
import unnamed.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public final LazyValue binding = Coroutines.lazy(3, new BindingLambda(0, this));
    public final LazyValue preferences = new LazyValue(new InitializerLambda(0, this));
    /**
     * Set once in onCreate, before refreshUpdateStatus prints it; null until then.
     */
    public String currentVersion;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String versionName;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        CoordinatorLayout root = getBinding().root;
        InsetsHandler insetsListener = new InsetsHandler(0);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // Falls back to 1.0.0 both when the package lookup throws and when it returns no version
        // name, so currentVersion is never null when refreshUpdateStatus builds its text.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = "1.0.0";
            }
        } catch (Exception unused) {
            versionName = "1.0.0";
        }
        this.currentVersion = versionName;
        ActivityAboutBinding binding = getBinding();
        binding.toolbar.headerBackButton.setOnClickListener(new ViewClickListener(this, 0));
        binding.toolbar.headerTitle.setText("Aplikace a aktualizace");
        binding.checkButton.setOnClickListener(new ViewClickListener(this, 1));
        AppPrefs preferences = (AppPrefs) this.preferences.getValue();
        Checks.applyCurrentVersion(preferences, this.currentVersion);
        // The stored status is drawn before the new check starts, so the previous result stays
        // visible while the button is disabled and reads Kontroluji...
        refreshUpdateStatus();
        getBinding().checkButton.setEnabled(false);
        getBinding().checkButton.setText("Kontroluji...");
        // The check runs on the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new UpdateChecker(this, false), 3);
    }

    public final ActivityAboutBinding getBinding() {
        return (ActivityAboutBinding) this.binding.getValue();
    }

    /**
     * Builds an UpdateStatus from the stored keys and redraws the version, last-check and status
     * texts and the download button. Null strings for the update name and URL become empty
     * strings, but last_update_result keeps null, which means no result is stored.
     */
    public final void refreshUpdateStatus() {
        AppPrefs preferences = (AppPrefs) this.preferences.getValue();
        boolean updateAvailable = preferences.getBoolean("update_available", false);
        String updateName = preferences.getString("update_name", "");
        if (updateName == null) {
            updateName = "";
        }
        String updateUrl = preferences.getString("update_url", "");
        if (updateUrl == null) {
            updateUrl = "";
        }
        long lastCheck = preferences.getLong("last_update_check");
        String lastResult = preferences.getString("last_update_result", null);
        UpdateStatus updateStatus = new UpdateStatus(updateAvailable, updateName, updateUrl, lastCheck, lastResult);
        ActivityAboutBinding binding = getBinding();
        boolean hasUpdate = updateStatus.hasUpdate();
        TextView txtVersion = binding.versionText;
        View btnDownloadUpdate = binding.downloadButton;
        TextView tvStatusTitle = binding.statusTitle;
        TextView tvStatusMessage = binding.statusMessage;
        txtVersion.setText("Verze ".concat(this.currentVersion));
        TextView txtLastCheck = binding.lastCheckText;
        String lastCheckLabel;
        // A stored time of zero or less means no check has happened yet.
        if (lastCheck <= 0L) {
            lastCheckLabel = "zatím neproběhla";
        } else {
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime checkedAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastCheck), ZoneId.systemDefault());
            long minutes = ChronoUnit.MINUTES.between(checkedAt, now);
            // A check time later than now, for example after the clock was set back, is clamped to
            // zero and reads as just now.
            if (minutes < 0L) {
                minutes = 0L;
            }
            // Relative time for the last week, full date after that
            if (minutes < 1L) {
                lastCheckLabel = "právě teď";
            } else if (minutes < 60L) {
                lastCheckLabel = "před " + minutes + " min";
            } else if (minutes < 1440L) {
                // Integer division rounds down: 90 minutes gives před 1 h and 3000 minutes gives
                // před 2 d, and from 10080 minutes, seven days, the full local date and time are
                // shown instead.
                lastCheckLabel = "před " + minutes / 60L + " h";
            } else if (minutes < 10080L) {
                lastCheckLabel = "před " + minutes / 1440L + " d";
            } else {
                lastCheckLabel = checkedAt.format(DateTimeFormatter.ofPattern("d. M. yyyy HH:mm", Locale.getDefault()));
            }
        }
        txtLastCheck.setText("Poslední kontrola: ".concat(lastCheckLabel));
        if (hasUpdate) {
            tvStatusTitle.setText("Dostupná nová verze " + updateName + '.');
            StringBuilder sb = new StringBuilder("Nainstalovaná verze: ");
            sb.append(this.currentVersion);
            sb.append(". Aktualizaci můžete stáhnout tlačítkem níže.");
            tvStatusMessage.setText(sb.toString());
            tvStatusMessage.setVisibility(View.VISIBLE);
            // The listener is bound to this UpdateStatus, so a tap acts on the name and URL read
            // in this call; the button is shown only while hasUpdate is true.
            btnDownloadUpdate.setOnClickListener(new ClickLambda(updateStatus, 0, this));
        } else {
            // areEqual accepts a null lastResult, which falls through to the not-yet-available
            // message.
            if (Intrinsics.areEqual(lastResult, "failed")) {
                tvStatusTitle.setText("Poslední kontrola selhala.");
                tvStatusMessage.setText("Zkuste kontrolu zopakovat tlačítkem níže.");
                tvStatusMessage.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(lastResult, "up_to_date")) {
                tvStatusTitle.setText("Používáte nejnovější dostupnou verzi.");
                tvStatusMessage.setText("");
                tvStatusMessage.setVisibility(View.GONE);
            } else {
                tvStatusTitle.setText("Stav aktualizací zatím není k dispozici.");
                tvStatusMessage.setText("");
                tvStatusMessage.setVisibility(View.GONE);
            }
        }
        int visibility = hasUpdate ? View.VISIBLE : View.GONE;
        btnDownloadUpdate.setVisibility(visibility);
    }
}
