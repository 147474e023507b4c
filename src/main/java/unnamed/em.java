package unnamed;

import android.content.Context;

import androidx.work.impl.model.WorkTypeConverters;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.LinkedHashSet;

/**
 * Static helpers: WorkManager's WorkTypeConverters for the work-spec rows in TaskDispatcher, and the
 * app's information dialog.
 */
public final class em {

    public static WorkState toWorkState(int value) {
        return WorkState.values()[value];
    }

    // Network type, backoff policy and out-of-quota policy stay their stored ordinals.
    public static int toNetworkType(int value) {
        return value;
    }

    public static int toBackoffPolicy(int value) {
        return value;
    }

    public static int toOutOfQuotaPolicy(int value) {
        return value;
    }

    public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
        return new NetworkRequestCompat();
    }

    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        return new LinkedHashSet(WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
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
}
