package unnamed;

import android.view.View;

/** A tap on the unit screen's invite code (kind 0) or e-mail (kind 1) copies it. */
public final class BindingClickListener implements View.OnClickListener {

    public final CopyTextAction copyText;

    public final ActivityUnitSettingsBinding views;

    public final int kind;

    public BindingClickListener(CopyTextAction copyText, ActivityUnitSettingsBinding views, int kind) {
        this.copyText = copyText;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CharSequence text = kind == 0 ? views.inviteCodeView.getText() : views.emailView.getText();
        copyText.invoke(text.toString());
    }
}
