/*
 * Handles clicks on the unit settings screen, with an action code fixed at construction choosing
 * the behaviour. A click closes the activity, opens one of three input dialogs, or asks for
 * confirmation to leave the unit. Each dialog gets an InputDialogConfig and a callback object
 * bound to the activity.
 */
package unnamed;

import android.view.View;

import cz.telrilia.R;
import cz.telrilia.UnitSettingsActivity;

public final class UnitSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final UnitSettingsActivity activity;

    public UnitSettingsClickListener(UnitSettingsActivity unitSettingsActivity, int action) {
        this.action = action;
        this.activity = unitSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any action outside 0 to 3 falls to default and shows the leave confirmation.
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The join dialog's callback uses mode 1; the new-unit case below builds its
                // callback with mode 0.
                ResourceUtils.showInputDialog(activity, new InputDialogConfig("P\u0159ipojit se", "Zadejte 6m\u00edstn\u00fd k\u00f3d:", "ABC123", R.drawable.ic_unit_join, "", 2, 64), new UnitSettingsCallback(activity, 1));
                return;
            case 2:
                UnitSettingsCallback callback = new UnitSettingsCallback(activity, 0);
                // The plain callback is wrapped in UnitNameLambda with index 6 before the dialog
                // gets it.
                ResourceUtils.showInputDialog(activity, new InputDialogConfig("Nov\u00e1 jednotka", "Zadejte n\u00e1zev jednotky (nap\u0159. SDH P\u0159\u00edkladov):", "N\u00e1zev jednotky", R.drawable.ic_unit_new, null, 1, 80), new UnitNameLambda(activity, 6, callback));
                return;
            case 3:
                // Renaming needs a stored unit id. Without one, a short message is shown and no
                // dialog opens.
                final String unitId = activity.getPrefs().getString("unit_id", null);
                if (unitId == null) {
                    CommonUtils.show(activity, "Nejprve se p\u0159ipojte k jednotce");
                    return;
                } else {
                    String unitName = activity.getPrefs().getString("unit_name", "");
                    // Falls back to empty text so the rename dialog always receives a non-null
                    // current name.
                    if (unitName == null) {
                        unitName = "";
                    }
                    // Unlike the new-unit case, the lambda here receives the unit id rather than a
                    // nested callback, under index 7.
                    ResourceUtils.showInputDialog(activity, new InputDialogConfig("P\u0159ejmenovat", "Zadejte nov\u00fd n\u00e1zev:", unitName, R.drawable.ic_unit_rename, unitName, 0, 96), new UnitNameLambda(activity, 7, unitId));
                    return;
                }
            default:
                // Confirmation runs UnitSettingsLambda with mode 2.
                ResourceUtils.showConfirmDialog(activity, "Opustit jednotku?", "Opravdu chcete opustit jednotku? P\u0159estanete dost\u00e1vat notifikace.", R.drawable.ic_unit_leave, "OPUSTIT", true, new UnitSettingsLambda(activity, 2));
                return;
        }
    }
}
