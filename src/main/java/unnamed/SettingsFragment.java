/*
 * Settings screen that links rows to activities and actions, binds switches to stored preferences,
 * and keeps permission switches and row subtitles in step with the device. onViewCreated wires
 * every click handler and preference switch once, reads the app version and hands it to a
 * coroutine. onResume, and showing a hidden fragment again, call refreshPermissionState, which
 * redraws the permission switches and then the subtitles. The view binding comes from a delegate
 * and the preferences from a lazily created object, and every method reads them through getBinding
 * and getPrefs.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.materialswitch.MaterialSwitch;

import cz.telrilia.AboutActivity;
import cz.telrilia.BackupActivity;
import cz.telrilia.R;
import cz.telrilia.SmsCallSettingsActivity;
import cz.telrilia.TonePickerActivity;
import cz.telrilia.UnitSettingsActivity;
import cz.telrilia.databinding.FragmentNastaveniBinding;
import cz.telrilia.setup.SetupActivity;
import cz.telrilia.utils.SettingRow;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends Fragment {
   public final ViewBindingDelegate bindingDelegate;
   /**
    * Preferences object created on the first getPrefs call, not at construction.
    */
   public final LazyValue prefsDelegate;
   /**
    * Registered in the constructor, since AndroidX only allows result launchers to be registered
    * before the fragment is created.
    */
   public final ActivityResultLauncher permissionLauncher;

   public SettingsFragment() {
      // Passing the layout to the Fragment constructor lets the base class inflate it.
      super(R.layout.fragment_nastaveni);
      this.bindingDelegate = new ViewBindingDelegate(this, view -> FragmentNastaveniBinding.bind((View) view));
      this.prefsDelegate = new LazyValue(new SettingsFragmentLambda(this, 0));
      this.permissionLauncher = this.registerForActivityResult(new ResultContracts(2), new ActivityResultHandler(4, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Five rows each open one activity: the row and class pairs become a map, and each row gets
      // a click listener carrying its class.
      Pair[] activityRows = new Pair[5];
      FragmentNastaveniBinding binding = this.getBinding();
      SettingRow row = binding.rowAbout;
      activityRows[0] = new Pair(row, AboutActivity.class);
      row = binding.rowBackup;
      activityRows[1] = new Pair(row, BackupActivity.class);
      row = binding.rowTones;
      activityRows[2] = new Pair(row, TonePickerActivity.class);
      row = binding.rowUnit;
      activityRows[3] = new Pair(row, UnitSettingsActivity.class);
      row = binding.rowSetup;
      activityRows[4] = new Pair(row, SetupActivity.class);

      // mapOf keeps the pair order; with two equal rows only the last class would remain, but all
      // five rows here differ.
      for(Map.Entry entry : (Set<Map.Entry<Object, Object>>)MapsKt.mapOf(activityRows).entrySet()) {
         Object key = entry.getKey();
         key.getClass();
         View rowView = (SettingRow)key;
         Class activityClass = (Class)entry.getValue();
         rowView.setOnClickListener(new ClickLambda(this, 3, activityClass));
      }

      // Each listener chooses its action from the index passed, 0 to 5, one per row.
      binding.rowGeneral.setOnClickListener(new SettingsClickListener(this, 0));
      binding.rowSms.setOnClickListener(new SettingsClickListener(this, 1));
      binding.rowCall.setOnClickListener(new SettingsClickListener(this, 2));
      binding.rowForwarding.setOnClickListener(new SettingsClickListener(this, 3));
      binding.rowAutoOff.setOnClickListener(new SettingsClickListener(this, 4));
      binding.rowNavigation.setOnClickListener(new SettingsClickListener(this, 5));
      // Each switch shows its stored value, or the given default when unset, and gets a listener
      // carrying the same key; auto reject defaults to off, the other three to on.
      this.bindPreferenceSwitch(binding.rowDnd.getSwitch(), "dnd_override_enabled", true);
      this.bindPreferenceSwitch(binding.rowShowShift.getSwitch(), "show_shift_enabled", true);
      this.bindPreferenceSwitch(binding.rowTts.getSwitch(), "tts_enabled", true);
      this.bindPreferenceSwitch(binding.rowAutoReject.getSwitch(), "auto_reject_calls", false);
      Context context = this.requireContext();
      // Shown when the package info lookup throws or has no versionName.
      String version = "1.0.0";

      try {
         String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         if(versionName != null) {
            version = versionName;
         }
      } catch (Exception e) {
         // the default version is shown when package info is unavailable
      }

      // The version string goes to a coroutine on the lifecycle scope, which AndroidX cancels when
      // the fragment's lifecycle is destroyed.
      CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new TaskContinuation(this, version, null, 14), 3);
   }

   /**
    * The checked state is set before the listener is attached, so showing the stored value does
    * not trigger the new listener.
    */
   public final void bindPreferenceSwitch(MaterialSwitch preferenceSwitch, String key, boolean defaultValue) {
      preferenceSwitch.setChecked(this.getPrefs().getBoolean(key, defaultValue));
      preferenceSwitch.setOnCheckedChangeListener(new CheckChangeListener(0, this, key));
   }

   /**
    * Redraws the notification, battery, overlay and do-not-disturb switches from the current
    * grants, then the subtitles; it returns early with no host, since requireContext would throw.
    */
   public final void refreshPermissionState() {
      if(this.getHost() == null) {
         return;
      }

      Context context = this.requireContext();
      Object notificationService = context.getSystemService("notification");
      // getClass on the service fails fast with NullPointerException if the service is missing,
      // before the cast.
      notificationService.getClass();
      NotificationManager notificationManager = (NotificationManager)notificationService;
      // Before SDK 33 notifications need no runtime grant, so the switch shows on.
      UiHelper.bindPermissionSwitch(this.getBinding().rowNotifications.getSwitch(),
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED,
            new SettingsFragmentLambda(this, 7));
      MaterialSwitch batterySwitch = this.getBinding().rowBattery.getSwitch();
      Object powerService = context.getSystemService("power");
      powerService.getClass();
      // The battery switch is on when the app is already exempt from battery optimizations.
      UiHelper.bindPermissionSwitch(batterySwitch, ((PowerManager)powerService).isIgnoringBatteryOptimizations(context.getPackageName()),
            new SettingsFragmentLambda(this, 1));
      UiHelper.bindPermissionSwitch(this.getBinding().rowOverlay.getSwitch(), Settings.canDrawOverlays(context), new SettingsFragmentLambda(this, 2));
      boolean policyAccessGranted = notificationManager.isNotificationPolicyAccessGranted();
      MaterialSwitch dndSwitch = this.getBinding().rowDnd.getSwitch();
      // The listener is removed first so that setChecked below does not fire the old listener; a
      // new one is attached after.
      dndSwitch.setOnCheckedChangeListener(null);
      // Without policy access the switch is forced off and gets listener variant 0; with access it
      // shows the stored preference, default on, and gets variant 1.
      if(!policyAccessGranted) {
         dndSwitch.setChecked(false);
         dndSwitch.setOnCheckedChangeListener(new DndSwitchListener(0, this));
      } else {
         dndSwitch.setChecked(this.getPrefs().getBoolean("dnd_override_enabled", true));
         dndSwitch.setOnCheckedChangeListener(new DndSwitchListener(1, this));
      }

      this.refreshSubtitles();
   }

   public final FragmentNastaveniBinding getBinding() {
      return (FragmentNastaveniBinding)this.bindingDelegate.getValue(this);
   }

   public final AppPrefs getPrefs() {
      return (AppPrefs)this.prefsDelegate.getValue();
   }

   /**
    * The mode travels in the MODE extra as its enum constant name.
    */
   public final void openSmsCallSettings(CallMode mode) {
      Intent intent = new Intent(this.requireContext(), SmsCallSettingsActivity.class);
      intent.putExtra("MODE", mode.name());
      this.startActivity(intent);
   }

   /**
    * Returns early with no host; otherwise each subtitle reflects both the user's setting and the
    * permission or role it needs.
    */
   public final void refreshSubtitles() {
      if(this.getHost() == null) {
         return;
      }

      Context context = this.requireContext();
      RoleManager roleManager = context.getSystemService(RoleManager.class);
      int autoOffMinutes = this.getPrefs().getDepartureLimit();
      // A limit above 0 shows the minutes, e.g. 15 gives the set text with "15 min"; 0 or less
      // shows the off text.
      this.getBinding().rowAutoOff.setSubtitle(autoOffMinutes > 0 ? "Nastaveno: " + autoOffMinutes + " min" : "Vypnuto");
      String unitName = this.getPrefs().getString("unit_name", null);
      boolean emailEnabled = this.getPrefs().getBoolean("channel_email", false);
      SettingRow unitRow = this.getBinding().rowUnit;
      String inactive = "Neaktivn\u00ed";
      // Three cases: no unit name stored, a unit with the email channel off, or the active text
      // with the unit name in parentheses.
      unitRow.setSubtitle(unitName == null ? "Nep\u0159ipojeno" : !emailEnabled ? "Neaktivn\u00ed" : StringUtils.concat("Aktivn\u00ed (", unitName, ")"));
      // Same defaults as the SMS receiver and the call screening service, which act unless turned off.
      boolean smsEnabled = this.getPrefs().getBoolean("channel_sms", true);
      // SMS off gives the inactive text; on with RECEIVE_SMS granted gives active; on without it
      // gives inactive with a missing-permission note.
      this.getBinding().rowSms.setSubtitle(!smsEnabled ? "Neaktivn\u00ed"
            : ContextCompat.checkSelfPermission(context, "android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED ? "Aktivn\u00ed"
            : "Neaktivn\u00ed (chyb\u011bj\u00edc\u00ed opr\u00e1vn\u011bn\u00ed)");
      boolean callEnabled = this.getPrefs().getBoolean("channel_call", true);
      boolean screeningRoleHeld;
      // getSystemService can return null for RoleManager, and the screening role then counts as
      // not held.
      if(roleManager != null) {
         screeningRoleHeld = roleManager.isRoleHeld("android.app.role.CALL_SCREENING");
      } else {
         screeningRoleHeld = false;
      }

      // Call: off gives inactive, on without the call screening role gives the missing-permission
      // text, on with the role gives active.
      this.getBinding().rowCall.setSubtitle(!callEnabled ? "Neaktivn\u00ed"
            : !screeningRoleHeld ? "Neaktivn\u00ed (chyb\u011bj\u00edc\u00ed opr\u00e1vn\u011bn\u00ed)" : "Aktivn\u00ed");
      // Forwarding defaults to off, unlike SMS and call, and shows active only with SEND_SMS
      // granted.
      boolean forwardingEnabled = this.getPrefs().getBoolean("forwarding_enabled", false);
      this.getBinding().rowForwarding.setSubtitle(forwardingEnabled
            ? ContextCompat.checkSelfPermission(context, "android.permission.SEND_SMS") == PackageManager.PERMISSION_GRANTED ? "Aktivn\u00ed"
            : "Neaktivn\u00ed (chyb\u011bj\u00edc\u00ed opr\u00e1vn\u011bn\u00ed)" : inactive);
      String navigationMap = this.getPrefs().getString("navigation_map", "google");
      // Only one stored value selects the first map label; any other value, including the default,
      // shows the second.
      this.getBinding().rowNavigation.setSubtitle(Intrinsics.areEqual(navigationMap, "mapycz") ? "Mapy.com" : "Google Mapy");
   }

   @Override
   public final void onHiddenChanged(boolean hidden) {
      if(!hidden) {
         this.refreshPermissionState();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.refreshPermissionState();
   }
}
