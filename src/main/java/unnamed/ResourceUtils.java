package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.jvm.functions.Function0;

import cz.telrilia.R;

/** The app's confirm and choice dialogs: icon, title, message, then buttons or the options. */
public final class ResourceUtils {

    /**
     * Asks before an action: "ZRUŠIT" only closes, the positive button closes and runs it. A
     * destructive action gets its button in the error colour.
     */
    public static void showConfirmDialog(Context context, String title, String message, int iconRes, String positiveText,
            boolean destructive, Function0 onConfirm) {
        FrameHolder holder = FrameHolder.inflate(LayoutInflater.from(context));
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
            Object selected, u00 callback) {
        FrameHolder holder = FrameHolder.inflate(LayoutInflater.from(context));
        AlertDialog dialog = buildDialog(context, holder, title, message, iconRes);
        int accent = context.getColor(R.color.hasapp_accent);
        int textColor = ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary, Color.BLACK);
        new ChoiceButtonsBinder(context, options, selected, accent, textColor, callback).invoke(holder, new SelectionState(dialog));
        holder.negativeButton.setVisibility(View.VISIBLE);
        holder.negativeButton.setText("ZRUŠIT");
        holder.negativeButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private static AlertDialog buildDialog(Context context, FrameHolder holder, String title, String message, int iconRes) {
        holder.icon.setImageResource(iconRes);
        holder.title.setText(title);
        holder.message.setText(message);
        return new MaterialAlertDialogBuilder(context).setView(holder.root).create();
    }
}
