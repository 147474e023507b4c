/*
 * Shows whether the app is linked to a unit, reading the unit name and invite code from lazily
 * loaded AppPrefs. updateUi treats a null or blank name as not connected and switches the texts
 * and the two view groups to match. When connected, it shows the code in a monospace face and an
 * email address built from the lowercased code plus a domain resource. Each view creation and each
 * resume launch UnitRefresh with a SetupUnitLambda callback. View creation also wires copy
 * listeners for the code and email and handlers for the two buttons.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cz.telrilia.R;

import java.util.Locale;

public final class SetupUnitFragment extends Fragment {
   public final ViewBindingDelegate binding = new ViewBindingDelegate(this, view -> FragmentSetupUnitBinding.bind((View) view));
   public final LazyValue prefs;

   public SetupUnitFragment() {
      super(R.layout.fragment_setup_unit);
      this.prefs = new LazyValue(new SetupUnitLambda(this, 0));
   }

   public final AppPrefs getPrefs() {
      return (AppPrefs)this.prefs.getValue();
   }

   public final void updateUi() {
      String unitName = getPrefs().getString("unit_name", null);
      // The dashes are the fallback when no code is stored, so a connected unit without a code
      // still shows them.
      String inviteCode = getPrefs().getString("unit_invite_code", "------");
      // A name of only spaces counts as not connected, the same as a missing name.
      boolean isNotConnected = unitName == null || StringUtils.isBlank(unitName);
      FragmentSetupUnitBinding views = (FragmentSetupUnitBinding)this.binding.getValue(this);
      TextView unitNameField = views.unitNameView;
      TextView inviteCodeField = views.inviteCodeView;
      unitNameField.setText(isNotConnected ? "Nepřipojeno k jednotce" : unitName);
      views.descriptionView.setText(isNotConnected ? "Pro příjem emailových výjezdů se musíte připojit pomocí kódu jednotky." : "Jednotka je připojená. Poplachy přes email jsou aktivní.");
      // Exactly one of the two groups shows at a time.
      views.connectedGroup.setVisibility(!isNotConnected ? View.VISIBLE : View.GONE);
      views.disconnectedGroup.setVisibility(isNotConnected ? View.VISIBLE : View.GONE);
      if (!isNotConnected) {
         inviteCodeField.setText(inviteCode);
         inviteCodeField.setTypeface(Typeface.MONOSPACE);
         TextView emailField = views.emailView;
         String mailbox = null;
         if (inviteCode != null) {
            mailbox = inviteCode.toLowerCase(Locale.ROOT);
         }

         // For a code "AB12CD" the field reads "ab12cd" directly followed by the unit_mail_domain
         // string.
         emailField.setText(mailbox + getString(R.string.unit_mail_domain));
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.updateUi();
      // The UI is first drawn from stored prefs; the refresh is then launched with lambda kind 2.
      UnitRefresh.launch(this.getPrefs(), null, null, new SetupUnitLambda(this, 2));
      FragmentSetupUnitBinding views = (FragmentSetupUnitBinding)this.binding.getValue(this);
      // A single CopyTextAction serves both copy listeners; the two ClickActions differ only in
      // the trailing 0 or 1.
      CopyTextAction copyText = new CopyTextAction(2, this);
      views.inviteCodeView.setOnClickListener(new ClickAction(copyText, views, 0));
      views.emailView.setOnClickListener(new ClickAction(copyText, views, 1));
      views.firstButton.setOnClickListener(new ClickListener(5, this));
      views.secondButton.setOnClickListener(new ClickLambda(views, 4, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Each return to the screen launches another refresh, this time with lambda kind 1.
      UnitRefresh.launch(this.getPrefs(), null, null, new SetupUnitLambda(this, 1));
   }
}
