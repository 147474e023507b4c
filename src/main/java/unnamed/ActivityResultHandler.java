package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** Result callbacks of the settings tab; kind 4: a permission answer re-reads the permission rows. */
public final class ActivityResultHandler implements ActivityResultCallback<Object> {

    public final int kind;

    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            default:
                ((SettingsFragment) target).refreshPermissionState();
                return;
        }
    }
}
