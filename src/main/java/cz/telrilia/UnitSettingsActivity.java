/*
 * An activity screen that shows whether the user belongs to a unit and offers the matching
 * actions. It reads the unit id, name and invite code from AppPrefs and maps them onto the views.
 * onCreate inflates the binding, wires the header, the two copy targets and four buttons, renders
 * once from the stored values, then launches UnitRefresh with a callback. onResume launches
 * UnitRefresh again with a different callback. updateUnitInfo is the one method that turns stored
 * values into texts and visibility, so it can be rerun at any time to redraw the screen.
 */
package cz.telrilia;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.util.Locale;

import unnamed.BindingLambda;
import unnamed.BindingClickListener;
import unnamed.LayoutHeaderBinding;
import unnamed.CopyTextAction;
import unnamed.AppPrefs;
import unnamed.Coroutines;
import unnamed.UnitRefresh;
import unnamed.LazyValue;
import unnamed.UnitSettingsLambda;
import unnamed.TaggedDispatcher;
import unnamed.ActivityUnitSettingsBinding;
import unnamed.UnitSettingsClickListener;

public final class UnitSettingsActivity extends AppCompatActivity {

    /**
     * Read through getPrefs(), which casts the held value to AppPrefs; the binding below is read
     * the same way, by casting binding.getValue().
     */
    public final LazyValue prefs = new LazyValue(new UnitSettingsLambda(this, 1));

    public final LazyValue binding = Coroutines.lazy(3, new BindingLambda(4, this));

    public final AppPrefs getPrefs() {
        return (AppPrefs) prefs.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(((ActivityUnitSettingsBinding) binding.getValue()).root);
        CoordinatorLayout root = ((ActivityUnitSettingsBinding) binding.getValue()).root;
        TaggedDispatcher callback = new TaggedDispatcher(24);
        ViewCompat.setOnApplyWindowInsetsListener(root, callback);
        LayoutHeaderBinding includeHeader = ((ActivityUnitSettingsBinding) binding.getValue()).header;

        // Listener index 0 belongs to the header's back button; indices 1 to 4 go to the four
        // action buttons below.
        includeHeader.headerBackButton.setOnClickListener(new UnitSettingsClickListener(this, 0));
        includeHeader.headerTitle.setText("Nastavení jednotky");

        // Draws the screen from the values already stored, before the refresh on the next line is
        // started.
        updateUnitInfo();

        // The callback is UnitSettingsLambda with index 3; onResume uses index 0.
        UnitRefresh.launch(UnitSettingsActivity.this.getPrefs(), null, null, new UnitSettingsLambda(UnitSettingsActivity.this, 3));


        ActivityUnitSettingsBinding views = (ActivityUnitSettingsBinding) binding.getValue();


        // One CopyTextAction is shared by both copy listeners; the third argument, 0 or 1, tells
        // the listener whether it serves the invite code view or the email view.
        CopyTextAction delegate = new CopyTextAction(4, this);
        views.inviteCodeView.setOnClickListener(new BindingClickListener(delegate, views, 0));
        views.emailView.setOnClickListener(new BindingClickListener(delegate, views, 1));


        views.connectButton.setOnClickListener(new UnitSettingsClickListener(this, 1));

        views.codeButton.setOnClickListener(new UnitSettingsClickListener(this, 2));


        views.leaveButton.setOnClickListener(new UnitSettingsClickListener(this, 3));


        views.notifyButton.setOnClickListener(new UnitSettingsClickListener(this, 4));


    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on a fresh start this launch follows the one
        // made in onCreate.
        UnitRefresh.launch(UnitSettingsActivity.this.getPrefs(), null, null, new UnitSettingsLambda(UnitSettingsActivity.this, 0));
    }


    // Shows either the connected unit's details or the prompt to join one.
    public final void updateUnitInfo() {
        // Only unit_id decides the joined state; the name and invite code fall back to their
        // defaults when they are not stored.
        String unitId = getPrefs().getString("unit_id", null);
        String unitName = getPrefs().getString("unit_name", "Nepřipojeno k jednotce");
        String inviteCode = getPrefs().getString("unit_invite_code", "------");

        // Example: with no unit_id stored, joined is false, so the connect and code buttons show
        // while the leave and notify buttons, the joined section and the footer are hidden.
        boolean joined = unitId != null;

        ActivityUnitSettingsBinding views = (ActivityUnitSettingsBinding) binding.getValue();


        TextView unitNameView = views.unitNameView;
        TextView inviteCodeView = views.inviteCodeView;
        unitNameView.setText(unitName);

        TextView statusView = views.statusView;
        statusView.setText(joined ? "Jste součástí jednotky " + unitName + ". Všechny notifikace o výjezdech vám budou doručovány." : "Pro příjem notifikací o výjezdech se musíte připojit k jednotce pomocí kódu.");

        // Each pair of lines below sets opposite states, so the join actions and the member
        // actions are never visible together.
        views.connectButton.setVisibility(joined ? View.GONE : View.VISIBLE);
        views.codeButton.setVisibility(joined ? View.GONE : View.VISIBLE);
        views.leaveButton.setVisibility(joined ? View.VISIBLE : View.GONE);
        views.notifyButton.setVisibility(joined ? View.VISIBLE : View.GONE);
        views.joinedHint.setVisibility(joined ? View.VISIBLE : View.GONE);
        views.notJoinedHint.setVisibility(joined ? View.GONE : View.VISIBLE);

        // legacyView is hidden in both states.
        views.legacyView.setVisibility(View.GONE);

        views.joinedSection.setVisibility(joined ? View.VISIBLE : View.GONE);
        views.footerView.setVisibility(joined ? View.VISIBLE : View.GONE);

        // The invite code and email texts are written only when joined; otherwise those views keep
        // whatever text they held before.
        if (joined) {
            inviteCodeView.setText(inviteCode);
            inviteCodeView.setTypeface(Typeface.MONOSPACE);
            TextView emailView = views.emailView;
            Locale rootLocale = Locale.ROOT;
            // Lowercasing with Locale.ROOT keeps the result independent of the device language.
            // Example: invite code "AB12CD" becomes "ab12cd" followed by the unit_mail_domain
            // string.
            String mailbox = inviteCode;
            if (inviteCode != null) {
                mailbox = inviteCode.toLowerCase(rootLocale);
            }

            emailView.setText(mailbox + getString(R.string.unit_mail_domain));
        }
    }


}
