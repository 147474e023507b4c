package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

import cz.telrilia.R;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Click listeners of several screens; kind picks the action and what target is. Kinds 0 and 3 are
 * material's end-icon delegates (no job runs them); 5 creates a unit from the setup unit page.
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
                // "VYTVOŘIT JEDNOTKU" on the setup unit page: a free name creates the unit, which
                // the page then stores and shows (SetupUnitCallback).
                SetupUnitFragment fragment = (SetupUnitFragment) target;
                ResourceUtils.showInputDialog(fragment.requireContext(), new InputDialogConfig("Nov\u00e1 jednotka",
                        "Zadejte n\u00e1zev jednotky (nap\u0159. SDH P\u0159\u00edkladov):", "N\u00e1zev jednotky", R.drawable.ic_unit_new, null, 1, 80),
                        name -> CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0,
                                new UnitQueryCoroutine((String) name, fragment.requireContext(), new SetupUnitCallback(fragment, 0), null, 11), 3));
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
