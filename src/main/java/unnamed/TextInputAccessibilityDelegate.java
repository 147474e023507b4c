/*
 * Fills the accessibility node for a text input layout from its text, hint, helper text, error,
 * placeholder, counter and start prefix or icon. The original delegate fills the node first, and
 * this code then overrides its text, hint, traversal order, max length and error. The end icon
 * delegate runs last, both for the node and for populated events, so its changes win.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat infoHolder) {
        CharSequence text;
        String hintText;
        AccessibilityNodeInfo accessibilityNodeInfo = infoHolder.unwrap();
        // The base fill runs first so that every setter below overrides what it set.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence helperText = textInputLayout.getHelperText();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isTextEmpty = TextUtils.isEmpty(text);
        boolean isHintEmpty = TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout.hintExpanded;
        boolean isErrorEmpty = TextUtils.isEmpty(error);
        boolean showError;
        // An error is reported when either the error text or the counter overflow description is
        // non-empty.
        if (!isErrorEmpty || !TextUtils.isEmpty(counterOverflowDescription)) {
            showError = true;
        } else {
            showError = false;
        }
        if (!isHintEmpty) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }
        if (!TextUtils.isEmpty(helperText)) {
            IndicatorViewController indicator = textInputLayout.indicatorViewController;
            // Helper text joins the hint only when the indicator shows the helper caption
            // (captionShown 2) and the helper view exists with text. For example, hint "Email" and
            // helper "Required" give "Email, Required", while an empty hint gives just "Required".
            if (indicator.captionShown == 2 && indicator.helperTextView != null && !TextUtils.isEmpty(indicator.helperText)) {
                if (TextUtils.isEmpty(hintText)) {
                    hintText = helperText.toString();
                } else {
                    hintText = hintText + ", " + helperText;
                }
            }
        }
        StartCompoundLayout startLayout = textInputLayout.startLayout;
        View prefixView = startLayout.prefixTextView;
        // Visibility 0 is View.VISIBLE. A visible prefix labels the field and is read before it;
        // otherwise the start icon is read before the field.
        if (prefixView.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(prefixView);
            accessibilityNodeInfo.setTraversalAfter(prefixView);
        } else {
            accessibilityNodeInfo.setTraversalAfter(startLayout.startIconView);
        }
        // Node text precedence is typed text, then the hint, then the placeholder alone. When the
        // hint is collapsed and a placeholder exists, both are joined: for example hint "Name" and
        // placeholder "e.g. Smith" give "Name, e.g. Smith".
        if (!isTextEmpty) {
            accessibilityNodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfo.setText(hintText);
            if (!hintExpanded && placeholderText != null) {
                accessibilityNodeInfo.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfo.setHintText(hintText);
            // The hint counts as showing only while the field has no text.
            accessibilityNodeInfo.setShowingHintText(isTextEmpty);
        }
        // The counter maximum is reported only when the text length equals it exactly; for
        // example, with a maximum of 10, ten characters report 10 and nine report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfo.setMaxTextLength(counterMaxLength);
        if (showError) {
            // The error text wins over the counter overflow description when both are set.
            accessibilityNodeInfo.setError(!isErrorEmpty ? error : counterOverflowDescription);
        }
        textInputLayout.endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo(infoHolder);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.inputLayout.endLayout.getEndIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
