package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The app's dialogs and coroutine scopes; also, as R8 merged them, material's
 * HideViewOnScrollDelegate base that the library copies extend, and their static helpers.
 */
public abstract class ResourceUtils {

    /**
     * A dialog asking for one line of text; "POTVRDIT" hands the trimmed text to onConfirm (mode 2
     * upper-cases it), "ZRUŠIT" closes it.
     */
    public static void showInputDialog(Context context, InputDialogConfig config, Function1 onConfirm) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(config.hint);
        if (config.mode == 2) {
            input.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)});
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        } else if (config.mode == 1) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (config.initialText != null) {
            input.setText(config.initialText);
            input.setSelection(config.initialText.length());
        }
        FrameLayout frame = new FrameLayout(context);
        int padding = Toaster.dp(20);
        frame.setPadding(padding, 0, padding, 0);
        frame.addView(input);
        new MaterialAlertDialogBuilder(context)
                .setTitle(config.title)
                .setMessage(config.message)
                .setIcon(config.iconRes)
                .setView(frame)
                .setPositiveButton("POTVRDIT", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    onConfirm.invoke(config.mode == 2 ? text.toUpperCase(java.util.Locale.ROOT) : text);
                })
                .setNegativeButton("ZRU\u0160IT", null)
                .show();
    }

    /** kotlinx's CoroutineScope(context). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return createScope(context);
    }

    public abstract int getSizeWithMargin(View view, ViewGroup.MarginLayoutParams params);

    public abstract int getSlideEdge();

    public abstract ViewPropertyAnimator animateSlide(View view, int offset);

    /** material MaterialAttributes.resolveInteger. */
    public static int resolveInteger(Context context, int attributeResId, int defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attributeResId, value, true) ? value.data : defaultValue;
    }

    /** kotlinx recoverResult (stand-in: the result unchanged). */
    public static Object recoverResult(Object result) {
        return result;
    }
}
