package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cz.telrilia.R;
import cz.telrilia.TonePickerActivity;

/**
 * Result callbacks; kind 5: a permission answer on the setup permissions page re-reads its
 * switches; kind 8: the sound picked in TonePickerActivity's document picker (its read permission
 * is kept across restarts, because the alert screen plays the sound later).
 */
public final class ActivityResultLambda implements ActivityResultCallback<Object> {

    public final int kind;

    public final Object target;

    public ActivityResultLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 5:
                ((SetupPermissionsFragment) target).updatePermissionStates();
                return;
            case 8: {
                TonePickerActivity activity = (TonePickerActivity) target;
                ActivityResult picked = (ActivityResult) result;
                Intent data = picked.getData();
                Uri uri = data != null ? data.getData() : null;
                if (picked.getResultCode() == Activity.RESULT_OK && uri != null) {
                    activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.selectedUri = uri;
                    activity.toneName = activity.getDisplayName(uri);
                    activity.updateToneLabel();
                } else if (activity.selectedUri == null) {
                    // Nothing picked now or before: back to the built-in tone chosen last.
                    if (activity.toneResId == R.raw.ton_vyjezdu) {
                        activity.binding.departureToneRadio.setChecked(true);
                    } else {
                        activity.binding.defaultToneRadio.setChecked(true);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
