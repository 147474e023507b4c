package unnamed;

import android.view.View;

import cz.telrilia.UnitSettingsActivity;

/**
 * action picks the button behaviour. Any value other than 0 to 3 falls through to the leave
 * confirmation.
 */
public final class UnitSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final UnitSettingsActivity activity;

    public UnitSettingsClickListener(UnitSettingsActivity unitSettingsActivity, int action) {
        this.action = action;
        this.activity = unitSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UnitSettingsActivity unitSettingsActivity = this.activity;
                unitSettingsActivity.finish();
                return;
            case 1:
                UnitSettingsActivity unitSettingsActivity2 = this.activity;
                // The code's result comes back through UnitSettingsCallback with mode 1.
                ResourceUtils.showInputDialog(unitSettingsActivity2, new InputDialogConfig("P\u0159ipojit se", "Zadejte 6m\u00edstn\u00fd k\u00f3d:", "ABC123", 2131165386, "", 2, 64), new UnitSettingsCallback(unitSettingsActivity2, 1));
                return;
            case 2:
                UnitSettingsActivity unitSettingsActivity3 = this.activity;
                UnitSettingsCallback callback = new UnitSettingsCallback(unitSettingsActivity3, 0);
                // The plain callback is wrapped in UnitNameLambda with index 6 before the dialog
                // gets it.
                ResourceUtils.showInputDialog(unitSettingsActivity3, new InputDialogConfig("Nov\u00e1 jednotka", "Zadejte n\u00e1zev jednotky (nap\u0159. SDH P\u0159\u00edkladov):", "N\u00e1zev jednotky", 2131165399, null, 1, 80), new UnitNameLambda(unitSettingsActivity3, 6, callback));
                return;
            case 3:
                final UnitSettingsActivity unitSettingsActivity4 = this.activity;
                // Without a stored unit_id, renaming is refused with a toast and no dialog opens.
                final String unitId = unitSettingsActivity4.getPrefs().getString("unit_id", null);
                if (unitId == null) {
                    CommonUtils.show(unitSettingsActivity4, "Nejprve se p\u0159ipojte k jednotce");
                    return;
                } else {
                    String unitName = unitSettingsActivity4.getPrefs().getString("unit_name", "");
                    // getString can still return null when null is stored, so fall back to empty
                    // text.
                    if (unitName == null) {
                        unitName = "";
                    }
                    // The current name fills both the hint and the starting text. unitId goes to
                    // the callback as the rename target.
                    ResourceUtils.showInputDialog(unitSettingsActivity4, new InputDialogConfig("P\u0159ejmenovat", "Zadejte nov\u00fd n\u00e1zev:", unitName, 2131165360, unitName, 0, 96), new UnitNameLambda(unitSettingsActivity4, 7, unitId));
                    return;
                }
            default:
                UnitSettingsActivity unitSettingsActivity5 = this.activity;
                // Confirmation runs UnitSettingsLambda with mode 2.
                ResourceUtils.showConfirmDialog(unitSettingsActivity5, "Opustit jednotku?", "Opravdu chcete opustit jednotku? P\u0159estanete dost\u00e1vat notifikace.", 2131165394, "OPUSTIT", true, new UnitSettingsLambda(unitSettingsActivity5, 2));
                return;
        }
    }
}
