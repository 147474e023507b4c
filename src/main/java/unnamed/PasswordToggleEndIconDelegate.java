/*
 * End-icon behaviour for a TextInputLayout that toggles password masking. The icon is checkable
 * and reads as checked while the attached EditText lacks a PasswordTransformationMethod.
 * onEditTextAttached stores the field and refreshes the icon. setUp masks the field only when its
 * input type equals one of four password variations, while tearDown masks any attached field.
 * Clicks go to a ClickListener built with code 3 and this delegate.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate
{
    public EditText editText;
    public int iconRes;
    public final ClickListener toggleListener;

    public PasswordToggleEndIconDelegate(TextInputLayout layout, int res)
    {
        super(layout);
        // Default drawable; a nonzero res replaces it, and res 0 keeps it.
        iconRes = 2131165338;
        toggleListener = new ClickListener(3, this);

        if (res != 0)
        {
            iconRes = res;
        }
    }

    @Override
    public final void onEditTextChanged()
    {
        refreshIconState();
    }

    @Override
    public final int getIconContentDescriptionRes()
    {
        return 2131820747;
    }

    @Override
    public final int getIconDrawableRes()
    {
        return iconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener()
    {
        return toggleListener;
    }

    @Override
    public final boolean isIconCheckable()
    {
        return true;
    }

    /**
     * With no EditText attached the expression is !false, so the icon reports checked.
     */
    @Override
    public final boolean isIconChecked()
    {

        // Checked while the text is shown unmasked
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void onEditTextAttached(EditText editText)
    {
        // Stored before the refresh so that isIconChecked reads the new field.
        this.editText = editText;
        refreshIconState();
    }

    @Override
    public final void setUp()
    {

        // Mask only fields with a password input type
        if (editText != null && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
        {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void tearDown()
    {
        // The null check covers teardown before any field was attached.
        if (editText != null)
        {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
