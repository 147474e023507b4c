/*
 * Lets the user pick an alarm tone from two bundled sounds or a custom sound, and set a max-volume
 * flag. setUpScreen reads "selected_tone_uri", "selected_tone_name" and "max_volume_enabled" from
 * the store, checks the matching radio button, and sets either toneResId or selectedUri. It then
 * attaches listeners that handle later selection, preview and saving. toneName, toneResId,
 * selectedUri and mediaPlayer form state shared by those handlers, updateToneLabel and
 * stopPreview. onDestroy calls stopPreview, so a playing preview is stopped and released.
 */
package cz.telrilia;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;


import unnamed.AppPrefs;
import androidx.activity.EdgeToEdge;
import unnamed.ContextLambda;
import unnamed.ResultContracts;
import unnamed.ToneClickListener;
import unnamed.ActivityResultLambda;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.LazyValue;
import unnamed.Coroutines;
import unnamed.LayoutHeaderBinding;
import unnamed.TaggedDispatcher;
import unnamed.StringUtils;
import unnamed.ActivityTonePickerBinding;
import androidx.core.view.ViewCompat;
import unnamed.ToneCheckedListener;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class TonePickerActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    /**
     * Null whenever no preview exists; stopPreview releases the player and resets this to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set only when the saved tone is neither bundled name; when non-null, the custom radio's
     * label shows its display name.
     */
    public Uri selectedUri;
    public ActivityTonePickerBinding binding;
    public String toneName = "";
    /**
     * Starts on the default bundled tone, and setUpScreen changes it only for the departure names.
     */
    public int toneResId = R.raw.hasapp_poplach;
    public final LazyValue settingsStore;
    public final ActivityResultLauncher pickerLauncher;

    public TonePickerActivity() {
        ContextLambda storeFactory = new ContextLambda(19, this);
        settingsStore = new LazyValue(storeFactory);
        ResultContracts pickerContract = new ResultContracts(4);
        // Registered during construction, as AndroidX requires; results go to ActivityResultLambda
        // with argument 8.
        pickerLauncher = registerForActivityResult(pickerContract, new ActivityResultLambda(8, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(R.layout.activity_tone_picker, null, false);
        // Look up every required view; the id of the first missing one is reported below.
        int missingId = R.id.btn_preview;
        MaterialButton previewButton = Coroutines.findChildViewById(root, R.id.btn_preview);
        if (previewButton != null) {
            missingId = R.id.btn_save_tone;
            MaterialButton actionButton = Coroutines.findChildViewById(root, R.id.btn_save_tone);
            if (actionButton != null) {
                missingId = R.id.card_current_tone;
                if (Coroutines.findChildViewById(root, R.id.card_current_tone) != null) {
                    missingId = R.id.card_tones;
                    // The three cards are only checked for presence and are not kept in the
                    // binding.
                    if (Coroutines.findChildViewById(root, R.id.card_tones) != null) {
                        missingId = R.id.card_volume;
                        if (Coroutines.findChildViewById(root, R.id.card_volume) != null) {
                            missingId = R.id.header;
                            View toolbarView = Coroutines.findChildViewById(root, R.id.header);
                            if (toolbarView != null) {
                                LayoutHeaderBinding toolbar = LayoutHeaderBinding.bind(toolbarView);
                                missingId = R.id.radio_custom;
                                MaterialRadioButton customToneRadio = Coroutines.findChildViewById(root, R.id.radio_custom);
                                if (customToneRadio != null) {
                                    missingId = R.id.radio_default;
                                    MaterialRadioButton defaultToneRadio = Coroutines.findChildViewById(root, R.id.radio_default);
                                    if (defaultToneRadio != null) {
                                        missingId = R.id.radio_departure;
                                        MaterialRadioButton departureToneRadio = Coroutines.findChildViewById(root, R.id.radio_departure);
                                        if (departureToneRadio != null) {
                                            missingId = R.id.radio_group_tones;
                                            RadioGroup toneGroup = Coroutines.findChildViewById(root, R.id.radio_group_tones);
                                            if (toneGroup != null) {
                                                missingId = R.id.switch_max_volume;
                                                MaterialSwitch maxVolumeSwitch = Coroutines.findChildViewById(root, R.id.switch_max_volume);
                                                if (maxVolumeSwitch != null) {
                                                    missingId = R.id.tv_max_volume_hint;
                                                    if (Coroutines.findChildViewById(root, R.id.tv_max_volume_hint) != null) {
                                                        missingId = R.id.tv_tone_name;
                                                        TextView toneNameText = Coroutines.findChildViewById(root, R.id.tv_tone_name);
                                                        if (toneNameText != null) {
                                                            missingId = R.id.tv_tones_title;
                                                            if (Coroutines.findChildViewById(root, R.id.tv_tones_title) != null) {
                                                                missingId = R.id.tv_volume_title;
                                                                if (Coroutines.findChildViewById(root, R.id.tv_volume_title) != null) {
                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                                                    binding = new ActivityTonePickerBinding(coordinatorLayout,
                                                                            previewButton, actionButton, toolbar,
                                                                            customToneRadio, defaultToneRadio,
                                                                            departureToneRadio, toneGroup,
                                                                            maxVolumeSwitch, toneNameText);
                                                                    setContentView(coordinatorLayout);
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
        // Reached only when a lookup failed; missingId holds the id of that first missing view.
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    private void setUpScreen() {
        CoordinatorLayout coordinatorLayout = binding.root;
        TaggedDispatcher insetsListener = new TaggedDispatcher(14);
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, insetsListener);

        LayoutHeaderBinding header = binding.toolbar;

        header.headerBackButton.setOnClickListener(new ToneClickListener(this, 3));
        header.headerTitle.setText("T\u00f3n poplachu");

        LazyValue settings = settingsStore;
        // A missing key reads as "hasapp_poplach", so a fresh install selects the default bundled
        // tone.
        String savedToneUri = ((AppPrefs) settings.getValue()).getString("selected_tone_uri", "hasapp_poplach");
        String name = ((AppPrefs) settings.getValue()).getString("selected_tone_name", "HasApp Poplach");
        // A null name falls back to the same default label.
        toneName = name != null ? name : "HasApp Poplach";

        if (savedToneUri != null) {
            // "raw_custom" and "ton_vyjezdu" both select the departure tone. Any other saved
            // string is treated as a Uri of a custom sound.
            switch (savedToneUri) {
                case "hasapp_poplach":
                    binding.defaultToneRadio.setChecked(true);
                    toneResId = R.raw.hasapp_poplach;
                    break;
                case "raw_custom":
                case "ton_vyjezdu":
                    binding.departureToneRadio.setChecked(true);
                    toneResId = R.raw.ton_vyjezdu;
                    break;
                default:
                    binding.customToneRadio.setChecked(true);
                    selectedUri = Uri.parse(savedToneUri);
                    break;
            }
        } else {
            // With a null value, the custom radio is checked but no Uri is kept, so its label
            // shows the generic text.
            binding.customToneRadio.setChecked(true);
            selectedUri = null;
        }

        // Max volume reads as on when the key is missing.
        binding.maxVolumeSwitch.setChecked(((AppPrefs) settings.getValue()).getBoolean("max_volume_enabled", true));
        // The label is refreshed only after toneName and selectedUri hold their restored values.
        updateToneLabel();

        // Listeners are attached after the initial checks, so restoring the saved choice does not
        // trigger them.
        binding.toneGroup.setOnCheckedChangeListener(new ToneCheckedListener(this));

        binding.customToneRadio.setOnClickListener(new ToneClickListener(this, 0));

        binding.previewButton.setOnClickListener(new ToneClickListener(this, 1));

        binding.actionButton.setOnClickListener(new ToneClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        stopPreview();
        super.onDestroy();
    }

    public final String getDisplayName(Uri uri) {
        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
            // Asks only for the display-name column, which is why the value is read from column 0
            // below.
            Cursor cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                boolean moved;
                String name = null;
                try {
                    moved = cursor.moveToFirst();
                    if (moved) {
                        name = cursor.getString(0);
                    }
                } catch (Throwable e) {
                    // Closes the cursor before rethrowing; a failure during close is added as
                    // suppressed to the original exception.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
                // A row found returns its name, even if null. With no row, the method falls
                // through to the path-based name.
                if (moved) {
                    return name;
                }
            }
        }

        String path = uri.getPath();
        if (path != null) {
            // Searching from the last index scans the whole path. For "/a/b.mp3" the cut is 2,
            // giving "b.mp3"; a path ending in "/" gives "".
            int cut = path.lastIndexOf('/', StringUtils.lastIndex(path));

            if (cut == -1) {
                return path;
            }
            return path.substring(cut + 1, path.length());
        }
        // A Uri with neither a content row nor a path yields null.
        return null;
    }

    public final void stopPreview() {
        MediaPlayer player = mediaPlayer;

        if (player != null) {
            // The player is stopped only while playing, but it is always released.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
        // Cleared so a later preview creates a new player instead of reusing a released one.
        mediaPlayer = null;

        // Resets the preview button to its play icon whether or not anything was playing.
        binding.previewButton.setIconResource(R.drawable.ic_play);
    }

    public final void updateToneLabel() {
        binding.toneNameText.setText(toneName);

        TextView customToneText = binding.customToneRadio;

        Uri uri = selectedUri;
        // The custom radio shows the chosen file's name when a Uri is set, and the generic
        // phone-sound text otherwise.
        customToneText.setText(uri != null ? "Vlastn\u00ed: " + getDisplayName(uri) : "Vlastn\u00ed zvuk z telefonu");
    }
}
