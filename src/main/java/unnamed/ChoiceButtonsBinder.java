/*
 * Fills a dialog's frame with a vertical column of full-width MaterialButtons, one per option
 * pair, marking the option equal to selected. invoke receives a DialogBaseBinding and a
 * SelectionState. It clears the frame first, so a second call replaces the buttons instead of
 * appending. Each click is routed through a SelectionListener that carries the state, the callback
 * and that button's option value.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceButtonsBinder implements Function2 {
    /**
     * Holds kotlin Pairs whose first element is the option value and whose second is the String
     * label.
     */
    public final List options;
    /**
     * Compared with each option value through Intrinsics.areEqual, which treats two nulls as
     * equal.
     */
    public final Object selected;
    public final Context context;
    public final int accentColor;
    public final int textColor;
    public final Function1 callback;

    public ChoiceButtonsBinder(Context context, List options, Object selected, int accentColor, int textColor, Function1 callback) {
        this.options = options;
        this.selected = selected;
        this.context = context;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object holderObj, Object stateObj) {
        DialogBaseBinding holder = (DialogBaseBinding) holderObj;
        SelectionState state = (SelectionState) stateObj;

        FrameLayout frame = holder.frame;
        frame.setVisibility(View.VISIBLE);
        frame.removeAllViews();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        for (Object item : options) {
            Pair option = (Pair) item;
            Object optionValue = option.getFirst();
            String label = (String) option.getSecond();
            boolean isSelected = Intrinsics.areEqual(optionValue, selected);
            SelectionListener listener = new SelectionListener(state, callback, optionValue);

            // Alpha 20 of 255 is about 8% opacity. For example, accent 0xFF2196F3 gives 0x142196F3
            // as the unselected background.
            int tint = Color.argb(20, Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor));

            MaterialButton button = new MaterialButton(context);
            button.setText(label);

            // Full width, natural height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, CommonUtils.dp(3), 0, CommonUtils.dp(3));
            button.setLayoutParams(params);

            // The vertical insets are zeroed so that the visible button fills its 50dp minimum
            // height, leaving only the 3dp margins between buttons.
            button.setMinHeight(CommonUtils.dp(50));
            button.setCornerRadius(CommonUtils.dp(16));
            button.setInsetTop(0);
            button.setInsetBottom(0);

            if (isSelected) {
                button.setBackgroundTintList(ColorStateList.valueOf(accentColor));
                // Opaque white, for contrast on the filled accent.
                button.setTextColor(Color.WHITE);
                button.setTypeface(null, Typeface.BOLD);
            } else {
                button.setBackgroundTintList(ColorStateList.valueOf(tint));
                button.setTextColor(textColor);
                // The stroke is cleared only for unselected buttons; the selected branch keeps the
                // default stroke.
                button.setStrokeWidth(0);
            }

            button.setOnClickListener(new ClickListener(1, listener));
            layout.addView(button);
        }

        frame.addView(layout);
        // Unit is returned because the Function2 contract needs a result.
        return Unit.INSTANCE;
    }
}
