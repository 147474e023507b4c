/*
 * Builds a settings screen for one alert channel, chosen by the "MODE" intent extra with SMS as
 * the fallback. The screen has a master switch stored under the mode's preference key and a list
 * of the mode's saved numbers with delete actions. Modes that have a custom-numbers key also get
 * one switch row per special region name. onCreate binds the views, and setUpScreen sets
 * currentMode and fills every section. refreshCustomNumbers rebuilds the number list from the
 * store, and removeCustomNumber writes a smaller set and calls it again. Every read and write goes
 * through the AppPrefs held in settingsStore, and currentMode must be set before any other method
 * runs.
 */
package cz.telrilia;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.RegionSwitchHandler;
import unnamed.AppPrefs;
import unnamed.CheckChangeListener;
import androidx.activity.EdgeToEdge;
import unnamed.ContextLambda;
import unnamed.ClickLambda;
import unnamed.ResultContracts;
import unnamed.FunctionReference;
import unnamed.RegionCodes;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import unnamed.LazyValue;
import unnamed.StringLambda;
import unnamed.SetPutAction;
import unnamed.CallSettingsCallback;
import unnamed.CallMode;
import unnamed.Coroutines;
import unnamed.MultiFunction;
import unnamed.ActivitySmsCallSettingsBinding;
import unnamed.LayoutHeaderBinding;
import kotlin.NoWhenBranchMatchedException;
import unnamed.TaggedDispatcher;
import unnamed.CommonUtils;
import unnamed.ClickListener;
import androidx.core.view.ViewCompat;

import kotlin.collections.CollectionsKt;

public final class SmsCallSettingsActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    /**
     * Set once in setUpScreen from the intent extra; every other method derives its preference
     * keys from it, so it is null until setUpScreen has run.
     */
    public CallMode currentMode;
    /**
     * Assigned in onCreate only after every required view has been found.
     */
    public ActivitySmsCallSettingsBinding binding;
    /**
     * Wraps the store factory; getSettingsStore casts the value it yields to AppPrefs.
     */
    public final LazyValue settingsStore;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher pickerLauncher;

    public SmsCallSettingsActivity() {
        ContextLambda storeFactory = new ContextLambda(18, this);
        settingsStore = new LazyValue(storeFactory);
        // Both launchers are registered during construction, since AndroidX requires registration
        // before the activity reaches STARTED. Their callbacks are told apart by the second
        // argument, 0 for permissions and 1 for the picker.
        ResultContracts permissionContract = new ResultContracts(3);
        permissionLauncher = registerForActivityResult(permissionContract, new CallSettingsCallback(this, 0));
        ResultContracts pickerContract = new ResultContracts(4);
        pickerLauncher = registerForActivityResult(pickerContract, new CallSettingsCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent so the root can be handed straight to setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_sms_call_settings, null, false);
        // Look up every required view; the id of the first missing one is reported below.
        int missingId = R.id.btn_add_number;
        MaterialButton addButton = Coroutines.findChildViewById(root, R.id.btn_add_number);
        if (addButton != null) {
            missingId = R.id.card_channel;
            if (Coroutines.findChildViewById(root, R.id.card_channel) != null) {
                missingId = R.id.container_custom_numbers;
                LinearLayout customNumbersContainer = Coroutines.findChildViewById(root, R.id.container_custom_numbers);
                if (customNumbersContainer != null) {
                    missingId = R.id.container_special_numbers;
                    LinearLayout specialNumbersContainer = Coroutines.findChildViewById(root, R.id.container_special_numbers);
                    if (specialNumbersContainer != null) {
                        missingId = R.id.divider_numbers;
                        MaterialDivider divider = Coroutines.findChildViewById(root, R.id.divider_numbers);
                        if (divider != null) {
                            missingId = R.id.et_number;
                            TextInputEditText numberInput = Coroutines.findChildViewById(root, R.id.et_number);
                            if (numberInput != null) {
                                missingId = R.id.header;
                                View toolbarView = Coroutines.findChildViewById(root, R.id.header);
                                if (toolbarView != null) {
                                    // The header is an included layout, so it gets its own binding
                                    // rather than a single view field.
                                    LayoutHeaderBinding toolbar = LayoutHeaderBinding.bind(toolbarView);
                                    missingId = R.id.iv_mode_icon;
                                    ImageView modeIcon = Coroutines.findChildViewById(root, R.id.iv_mode_icon);
                                    if (modeIcon != null) {
                                        missingId = R.id.section_numbers;
                                        LinearLayout numbersSection = Coroutines.findChildViewById(root, R.id.section_numbers);
                                        if (numbersSection != null) {
                                            missingId = R.id.section_special;
                                            LinearLayout specialSection = Coroutines.findChildViewById(root, R.id.section_special);
                                            if (specialSection != null) {
                                                missingId = R.id.switch_enable;
                                                MaterialSwitch enableSwitch = Coroutines.findChildViewById(root, R.id.switch_enable);
                                                if (enableSwitch != null) {
                                                    missingId = R.id.til_number;
                                                    // til_number and tv_custom_numbers_title are only
                                                    // checked for presence; they are not kept in the
                                                    // binding.
                                                    if (Coroutines.findChildViewById(root, R.id.til_number) != null) {
                                                        missingId = R.id.tv_custom_numbers_title;
                                                        if (Coroutines.findChildViewById(root, R.id.tv_custom_numbers_title) != null) {
                                                            missingId = R.id.tv_enable_label;
                                                            TextView enableLabel = Coroutines.findChildViewById(root, R.id.tv_enable_label);
                                                            if (enableLabel != null) {
                                                                missingId = R.id.tv_empty_numbers;
                                                                TextView emptyText = Coroutines.findChildViewById(root, R.id.tv_empty_numbers);
                                                                if (emptyText != null) {
                                                                    // The layout's root must be a CoordinatorLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                                                    binding = new ActivitySmsCallSettingsBinding(coordinatorLayout,
                                                                            addButton, customNumbersContainer,
                                                                            specialNumbersContainer, divider, numberInput,
                                                                            toolbar, modeIcon, numbersSection,
                                                                            specialSection, enableSwitch, enableLabel,
                                                                            emptyText);
                                                                    setContentView(coordinatorLayout);
                                                                    // Runs only after binding is assigned and the
                                                                    // content is set, because setUpScreen reads every
                                                                    // view through binding.
                                                                    setUpScreen();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Each check sets missingId before its lookup,
        // so if et_number were absent the message would name that resource rather than any view
        // checked earlier.
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    private void setUpScreen() {
        String modeName = this.getIntent().getStringExtra("MODE");
        // A missing extra falls back to "SMS"; a name that matches no constant makes Enum.valueOf
        // throw IllegalArgumentException.
        currentMode = CallMode.valueOf(modeName == null ? "SMS" : modeName);

        CoordinatorLayout coordinatorLayout = binding.root;
        TaggedDispatcher insetsListener = new TaggedDispatcher(10);
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, insetsListener);

        ActivitySmsCallSettingsBinding views = binding;

        MaterialSwitch toggle = views.enableSwitch;
        LayoutHeaderBinding header = views.toolbar;

        header.headerBackButton.setOnClickListener(new ClickListener(6, this));
        header.headerTitle.setText(currentMode.titleText);

        // Both are forced visible whatever the mode, so the numbers list appears for every
        // channel.
        views.numbersSection.setVisibility(View.VISIBLE);
        views.divider.setVisibility(View.VISIBLE);

        CallMode modeToUse = currentMode;

        String prefKey = modeToUse.prefKey;
        views.modeIcon.setImageResource(modeToUse.iconRes);

        String masterSwitchText;
        // Keyed on declaration order: ordinals 0, 1 and 2 each need a label here. Adding or
        // reordering CallMode constants without changing this switch throws NoWhenBranchMatchedException.
        switch (currentMode.ordinal()) {
            case 0:
                masterSwitchText = "Povolit SMS poplach";
                break;
            case 1:
                masterSwitchText = "Povolit poplach hovorem";
                break;
            case 2:
                masterSwitchText = "Povolit p\u0159epos\u00edl\u00e1n\u00ed";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        views.enableLabel.setText(masterSwitchText);

        // The saved state is applied before the listener is attached, so restoring it does not
        // trigger the listener or write the value back. Missing keys read as the receivers read
        // them: SMS and call alerts on, forwarding off.
        toggle.setChecked(getSettingsStore().getBoolean(prefKey, currentMode != CallMode.FORWARD));
        toggle.setOnCheckedChangeListener(new CheckChangeListener(1, this, prefKey));

        LinearLayout customRow = views.specialSection;
        // The special-numbers section exists only for modes with a custom-numbers key; the filling
        // block below is guarded by the same null check.
        int visibility = (currentMode.customNumbersKey != null) ? View.VISIBLE : View.GONE;
        customRow.setVisibility(visibility);

        // The add handler receives the whole binding so it can reach the number input and the
        // lists.
        views.addButton.setOnClickListener(new ClickLambda(views, 5, this));

        String customKey = currentMode.customNumbersKey;
        if (customKey != null) {
            AppPrefs store = getSettingsStore();
            // A copy read once, used only to set the initial checked state of each region switch.
            Set custom = CollectionsKt.toSet(AppPrefs.getStringSet(store, customKey));

            LinearLayout optionsContainer = binding.specialNumbersContainer;
            // Converted to a list because the index decides where separators go.
            List specialNumbers = CollectionsKt.toList(RegionCodes.specialRegionNames);
            RegionSwitchHandler switchHandler = new RegionSwitchHandler(this, customKey, 1);
            MultiFunction rowClickHandler = new MultiFunction(10, this);

            int selectableBackground = CommonUtils.selectableBackground(optionsContainer.getContext());

            // Cleared first so that building the rows again cannot leave duplicates.
            optionsContainer.removeAllViews();

            int index = 0;
            for (Object item : specialNumbers) {
                int next = index + 1;
                // An overflow guard for the running index; it can only trip after more than
                // Integer.MAX_VALUE items.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                String regionName = (String) item;

                LinearLayout row = new LinearLayout(optionsContainer.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                // -1 is MATCH_PARENT, so each row spans the container's width.
                row.setLayoutParams(new LinearLayout.LayoutParams(-1, CommonUtils.dp(64)));
                row.setPadding(CommonUtils.dp(20), 0, CommonUtils.dp(16), 0);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setClickable(true);
                row.setFocusable(true);
                row.setBackgroundResource(selectableBackground);
                // Both the row click and the switch below are bound to the same region name; the
                // row handler is shared across all rows.
                row.setOnClickListener(new ClickLambda(rowClickHandler, 7, regionName));

                TextView nameText = new TextView(optionsContainer.getContext());
                nameText.setText(regionName);
                nameText.setTextSize(16.0f);
                // Zero width with weight 1 lets the name take all space left of the switch; -2 is
                // WRAP_CONTENT height.
                nameText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));

                MaterialSwitch optionSwitch = new MaterialSwitch(optionsContainer.getContext());
                // The checked state is set before the listener is attached, so restoring it does
                // not fire a write.
                optionSwitch.setChecked(custom.contains(regionName));
                optionSwitch.setOnCheckedChangeListener(new CheckChangeListener(2, switchHandler, regionName));

                row.addView(nameText);
                row.addView(optionSwitch);
                optionsContainer.addView(row);

                // Separators go only between rows. With three names, getLastIndex is 2, so indices
                // 0 and 1 get one each and the last row gets none.
                if (index < CollectionsKt.getLastIndex(specialNumbers)) {
                    View separator = new View(optionsContainer.getContext());
                    LinearLayout.LayoutParams sepParams = new LinearLayout.LayoutParams(-1, CommonUtils.dp(1));
                    sepParams.setMargins(CommonUtils.dp(20), 0, CommonUtils.dp(20), 0);
                    separator.setLayoutParams(sepParams);

                    TypedValue typedValue = new TypedValue();
                    separator.getContext().getTheme().resolveAttribute(R.attr.colorOutline, typedValue, true);
                    // When the theme attribute points to a color resource, resourceId is non-zero
                    // and the color is loaded from it. Otherwise data already holds the color
                    // value itself.
                    int sepColor = typedValue.resourceId != 0 ? separator.getContext().getColor(typedValue.resourceId) : typedValue.data;

                    separator.setBackgroundColor(sepColor);
                    separator.setAlpha(0.4f);
                    optionsContainer.addView(separator);
                }
                index = next;
            }
        }
        // The custom number list is filled in every mode, whether or not the special section is
        // shown.
        refreshCustomNumbers();
    }

    public final void requestSmsPermission() {
        CallMode modeToUse = currentMode;

        // FORWARD needs permission to send SMS; SMS and call modes need permission to receive SMS.
        String permission = (modeToUse == CallMode.FORWARD) ? "android.permission.SEND_SMS" : "android.permission.RECEIVE_SMS";

        // 0 is PackageManager.PERMISSION_GRANTED.
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == 0;

        if (granted) {
            String key = currentMode.prefKey;

            // With the permission already held, the store is edited directly for the mode's key,
            // with no dialog.
            getSettingsStore().edit(new StringLambda(8, key));
        } else {
            // Otherwise the system dialog is shown, and its result reaches CallSettingsCallback
            // with argument 0.
            permissionLauncher.launch(permission);
        }
    }

    public final AppPrefs getSettingsStore() {
        // Casts on every call; all store access in this class goes through here.
        return (AppPrefs) settingsStore.getValue();
    }

    public final void refreshCustomNumbers() {
        AppPrefs store = getSettingsStore();
        String numbersKey = currentMode.numbersKey;
        Set numbers = AppPrefs.getStringSet(store, numbersKey);

        // The empty-state text shows only when the mode has no saved numbers.
        binding.emptyText.setVisibility(numbers.isEmpty() ? View.VISIBLE : View.GONE);

        LinearLayout customContainer = binding.customNumbersContainer;
        // A bound reference to removeCustomNumber; each delete label passes its own number through
        // it.
        FunctionReference removeCallback = new FunctionReference(1, this, SmsCallSettingsActivity.class, "removeCustomNumber", "removeCustomNumber(Ljava/lang/String;)V", 0, 2);

        int selectableBackground = CommonUtils.selectableBackground(customContainer.getContext());

        // Cleared first, because this runs again after every removal and would otherwise stack
        // duplicate rows.
        customContainer.removeAllViews();

        Iterator iterator = numbers.iterator();
        // Rows appear in the iteration order of the stored set.
        while (iterator.hasNext()) {
            String number = (String) iterator.next();

            LinearLayout row = new LinearLayout(customContainer.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(-1, CommonUtils.dp(64)));
            row.setPadding(CommonUtils.dp(20), 0, CommonUtils.dp(16), 0);
            row.setGravity(Gravity.CENTER_VERTICAL);

            TextView nameText = new TextView(customContainer.getContext());
            nameText.setText(number);
            nameText.setTextSize(16.0f);
            nameText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));

            TextView deleteButton = new TextView(customContainer.getContext());
            deleteButton.setText("Smazat");
            deleteButton.setTextColor(deleteButton.getContext().getColor(R.color.hasapp_accent));
            deleteButton.setPadding(CommonUtils.dp(16), 0, CommonUtils.dp(16), 0);
            deleteButton.setGravity(Gravity.CENTER);
            deleteButton.setClickable(true);
            deleteButton.setFocusable(true);
            deleteButton.setBackgroundResource(selectableBackground);
            // Tapping "Smazat" calls removeCustomNumber with this row's number, which removes it
            // and rebuilds the whole list.
            deleteButton.setOnClickListener(new ClickLambda(removeCallback, 6, number));

            row.addView(nameText);
            row.addView(deleteButton);
            customContainer.addView(row);
        }
    }

    /** Takes the number out of the mode's own numbers, then shows the list again. */
    public final void removeCustomNumber(String number) {
        AppPrefs store = getSettingsStore();
        String numbersKey = currentMode.numbersKey;
        Set<String> numbers = AppPrefs.getStringSet(store, numbersKey);
        // Removing a number that is absent leaves the set unchanged, but it is still written and
        // the list is still redrawn.
        numbers.remove(number);
        // Writes the reduced set back under the same key the list is read from.
        store.edit(new SetPutAction(numbersKey, numbers, 0));
        refreshCustomNumbers();
    }
}
