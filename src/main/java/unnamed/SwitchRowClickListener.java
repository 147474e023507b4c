/*
 * Click listener that toggles one switch of the setup settings binding, whichever view was
 * clicked. Kind 0 toggles detailsToggle and any other kind toggles summaryToggle.
 */
package unnamed;

import android.view.View;

public final class SwitchRowClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentSetupSettingsBinding owner;

    public SwitchRowClickListener(FragmentSetupSettingsBinding views, int kind) {
        this.kind = kind;
        this.owner = views;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.owner.detailsToggle.toggle();
                return;
            }
            default: {
                this.owner.summaryToggle.toggle();
                return;
            }
        }
    }
}
