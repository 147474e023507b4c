package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import cz.telrilia.R;

/**
 * The app's dialogs (confirm, choice, text input and information); a helper bag (R8-merged
 * statics) that is also material's HideViewOnScrollDelegate base for the library copies.
 */
public abstract class ResourceUtils {

    /**
     * Asks before an action: "ZRUŠIT" only closes, the positive button closes and runs it. A
     * destructive action gets its button in the error colour.
     */
    public static void showConfirmDialog(Context context, String title, String message, int iconRes, String positiveText,
            boolean destructive, Function0 onConfirm) {
        DialogBaseBinding holder = DialogBaseBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = buildDialog(context, holder, title, message, iconRes);
        holder.negativeButton.setVisibility(View.VISIBLE);
        holder.negativeButton.setText("ZRUŠIT");
        holder.negativeButton.setOnClickListener(view -> dialog.dismiss());
        MaterialButton positive = holder.positiveButton;
        positive.setVisibility(View.VISIBLE);
        positive.setText(positiveText);
        if (destructive) {
            positive.setBackgroundTintList(ColorStateList.valueOf(
                    ThemeUtils.resolveColor(context, androidx.appcompat.R.attr.colorError, Color.RED)));
        }
        positive.setOnClickListener(view -> {
            dialog.dismiss();
            onConfirm.invoke();
        });
        dialog.show();
    }

    /**
     * Offers the options (value and label) as buttons, the selected one filled with the accent;
     * a tap closes the dialog and hands the option's value to the callback.
     */
    public static void showChoiceDialog(Context context, String title, String message, int iconRes, List options,
            Object selected, Function1 callback) {
        DialogBaseBinding holder = DialogBaseBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = buildDialog(context, holder, title, message, iconRes);
        int accent = context.getColor(R.color.hasapp_accent);
        int textColor = ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary, Color.BLACK);
        new ChoiceButtonsBinder(context, options, selected, accent, textColor, callback).invoke(holder, new SelectionState(dialog));
        holder.negativeButton.setVisibility(View.VISIBLE);
        holder.negativeButton.setText("ZRUŠIT");
        holder.negativeButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /** The app's information dialog: title, icon, message, a detail text below it and its buttons. */
    public static void showDialog(Context context, String title, String message, int iconRes,
            DialogButton negative, DialogButton positive, DialogMessage detail) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setIcon(iconRes)
                .setMessage(detail == null ? message : message + "\n\n" + detail.text);
        if (positive != null) {
            builder.setPositiveButton(positive.text, null);
        }
        if (negative != null) {
            builder.setNegativeButton(negative.text, null);
        }
        builder.show();
    }

    private static AlertDialog buildDialog(Context context, DialogBaseBinding holder, String title, String message, int iconRes) {
        holder.icon.setImageResource(iconRes);
        holder.title.setText(title);
        holder.message.setText(message);
        return new MaterialAlertDialogBuilder(context).setView(holder.root).create();
    }

    /**
     * A dialog asking for one line of text; "POTVRDIT" hands the trimmed text to onConfirm (mode 2
     * upper-cases it; an empty text only gets a toast, except for mode 3), "ZRUŠIT" closes it.
     */
    public static void showInputDialog(Context context, InputDialogConfig config, Function1 onConfirm) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(config.hint);
        if (config.mode == 2) {
            input.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)});
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        } else if (config.mode == 3) {
            // A number of minutes (the departure limit).
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (config.mode == 1) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (config.initialText != null) {
            input.setText(config.initialText);
            input.setSelection(config.initialText.length());
        }
        FrameLayout frame = new FrameLayout(context);
        int padding = CommonUtils.dp(20);
        frame.setPadding(padding, 0, padding, 0);
        frame.addView(input);
        new MaterialAlertDialogBuilder(context)
                .setTitle(config.title)
                .setMessage(config.message)
                .setIcon(config.iconRes)
                .setView(frame)
                .setPositiveButton("POTVRDIT", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // An empty name or code is not sent on (empty minutes count as 0).
                    if (text.isEmpty() && config.mode != 3) {
                        CommonUtils.show(context, "Pole nesm\u00ed b\u00fdt pr\u00e1zdn\u00e9");
                        return;
                    }
                    onConfirm.invoke(config.mode == 2 ? text.toUpperCase(java.util.Locale.ROOT) : text);
                })
                .setNegativeButton("ZRU\u0160IT", null)
                .show();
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

    /** androidx.core TypefaceCompatUtil.mmap: the font file mapped into memory, or null. */
    public static java.nio.MappedByteBuffer mapFile(Context context, android.net.Uri uri) {
        return (java.nio.MappedByteBuffer) androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }
}
