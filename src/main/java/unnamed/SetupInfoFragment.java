/*
 * Setup wizard page that shows either a welcome card or a completion card, chosen by the
 * "is_final" argument. onViewCreated reads that flag, then fills the bound icon, card background,
 * title and message of fragment_setup_info. Absent arguments or a false flag give the welcome
 * variant, which is tinted with hasapp_accent. The completion variant uses the holo green color
 * for the icon and title and setup_done for the card.
 */
package unnamed;

import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import cz.telrilia.R;

public final class SetupInfoFragment extends Fragment {

    public final ViewBindingDelegate binding;

    public SetupInfoFragment() {
        super(R.layout.fragment_setup_info);
        // The delegate turns the fragment's view into a FragmentSetupInfoBinding through bind, and
        // it is read only in onViewCreated, once that view exists.
        binding = new ViewBindingDelegate(this, view -> FragmentSetupInfoBinding.bind((View) view));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BaseBundle args = this.getArguments();
        boolean isFinal = false;
        if (args != null) {
            isFinal = args.getBoolean("is_final");
        }

        FragmentSetupInfoBinding views = (FragmentSetupInfoBinding) binding.getValue(this);
        if (isFinal) {
            ImageView icon = views.icon;
            TextView title = views.title;
            icon.setImageResource(R.drawable.ic_setup_info);
            views.icon.setImageTintList(ContextCompat.getColorStateList(this.requireContext(), android.R.color.holo_green_dark));

            MaterialCardView card = views.card;
            int color = CommonUtils.resolveColor(R.color.setup_done, this);
            // Alpha 26 of 255 gives about a 10% wash of the color. For example, 0xFF4CAF50 becomes
            // 0x1A4CAF50 behind the card content.
            int bg = Color.argb(26, Color.red(color), Color.green(color), Color.blue(color));
            card.setCardBackgroundColor(bg);

            // Czech completion text, shown as is.
            title.setText("Hotovo!");
            title.setTextColor(this.requireContext().getColor(android.R.color.holo_green_dark));
            views.message.setText("Vše je připraveno k použití.\nHasApp nyní hlídá vaše poplachy.");
        } else {

            ImageView icon = views.icon;
            TextView title = views.title;
            icon.setImageResource(R.drawable.ic_setup_info);
            views.icon.setImageTintList(ContextCompat.getColorStateList(this.requireContext(), R.color.hasapp_accent));

            MaterialCardView card = views.card;
            int color = CommonUtils.resolveColor(R.color.hasapp_accent, this);
            // Same 10% alpha wash as in the final variant, here over hasapp_accent.
            int bg = Color.argb(26, Color.red(color), Color.green(color), Color.blue(color));
            card.setCardBackgroundColor(bg);

            // Czech welcome text, shown as is.
            title.setText("Vítejte v HasApp");
            title.setTextColor(CommonUtils.resolveColor(R.color.hasapp_accent, this));
            views.message.setText("Tento průvodce vám pomůže správně nastavit aplikaci tak, aby vám neunikl žádný poplach.\n\nZabere to jen chvíli.");
        }
    }
}
