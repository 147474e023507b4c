package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listeners of several screens; kind picks the action and what target is: 1 a dialog's
 * choice, 5 a new unit on the setup unit page, 6 the back button of the SMS/call settings. Kinds 0
 * and 3 are material's end-icon delegates (no job runs them).
 */
public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // A choice button of a dialog.
                ((Function0) target).invoke();
                return;
            case 5: {
                // The setup unit page's new unit: a unit of the typed name is created (unless the
                // name is taken), then stored and shown.
                SetupUnitFragment fragment = (SetupUnitFragment) target;
                ResourceUtils.showInputDialog(fragment.requireContext(), new InputDialogConfig("Nov\u00e1 jednotka",
                        "Zadejte n\u00e1zev jednotky (nap\u0159. SDH P\u0159\u00edkladov):", "N\u00e1zev jednotky", 2131165399, null, 1, 80),
                        name -> {
                            CoroutineUtils.launch(ResourceUtils.createScope(IoDispatchers.INSTANCE), null, 0,
                                    new UnitQueryCoroutine((String) name, fragment.requireContext(), new MapPutAction(fragment, 1), null, 11), 3);
                            return NoOpHolder.INSTANCE;
                        });
                return;
            }
            case 6:
                // The header back button of SmsCallSettingsActivity.
                ((Activity) target).finish();
                return;
            default:
                return;
        }
    }
}
