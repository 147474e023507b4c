/*
 * A LinearLayout carrying suffix text, hint state, an indicator controller and start and end
 * layouts as public fields. The editHelper field is the only value its getters read; the other
 * getters return fixed values: null for the edit text and every text, -1 for the counter limit and
 * false for end-icon visibility.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for material's TextInputLayout and its EndCompoundLayout as the library copies reach into
 * them.
 */
public class TextInputLayout extends LinearLayout {
    public CharSequence suffixText;
    public EndIconDelegate editHelper;
    public boolean hintExpanded;
    public IndicatorViewController indicatorViewController;
    public StartCompoundLayout startLayout;
    /**
     * Typed as this same class, so one layout can hold another as its end part.
     */
    public TextInputLayout endLayout;

    public TextInputLayout(Context context) {
        super(context);
    }

    /**
     * Both this and getEndIconDelegate read the same editHelper field, so assigning it once
     * changes what either returns.
     */
    public EndIconDelegate getEditHelper() {
        return editHelper;
    }

    public EndIconDelegate getEndIconDelegate() {
        return editHelper;
    }

    /**
     * Always null here, so callers must cope with there being no EditText.
     */
    public EditText getEditText() {
        return null;
    }

    public CharSequence getHint() {
        return null;
    }

    public CharSequence getHelperText() {
        return null;
    }

    public CharSequence getError() {
        return null;
    }

    public CharSequence getPlaceholderText() {
        return null;
    }

    public CharSequence getCounterOverflowDescription() {
        return null;
    }

    public int getCounterMaxLength() {
        return -1;
    }

    public boolean isEndIconVisible() {
        return false;
    }

    /**
     * The flag is not stored, so isEndIconVisible still returns false after this call.
     */
    public void setEndIconVisible(boolean visible) {
    }
}
