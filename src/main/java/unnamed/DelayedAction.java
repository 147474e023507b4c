package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** Result callbacks; kind 5: a permission answer on the setup permissions page re-reads its switches. */
public final class DelayedAction implements ActivityResultCallback<Object> {

    public final int kind;

    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 5:
                ((SetupPermissionsFragment) target).updatePermissionStates();
                return;
            default:
                return;
        }
    }
}
