/*
 * Fills each home-screen widget with the current shift's name and an icon tinted in the shift
 * colour, and makes a tap on the widget open MainActivity.
 */
package cz.telrilia;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import unnamed.ShiftCycle;
import unnamed.ShiftInfo;

public final class ShiftWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Every widget in the loop shows the same current shift.
            ShiftInfo shift = ShiftCycle.getCurrentShift();
            int tint;
            try {
                tint = Color.parseColor(shift.getColorHex());
            } catch (Throwable e) {
                // Fall back to a grey tint when the colour cannot be parsed
                tint = -9079435;
            }
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_shift);
            views.setTextViewText(R.id.txtShiftName, shift.getName());
            views.setInt(R.id.imgShiftIcon, "setColorFilter", tint);
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed to start an activity from a widget's context, and CLEAR_TOP
            // removes any activities above an existing MainActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Every widget uses request code 0 with an equal intent, so they share one
            // PendingIntent. FLAG_IMMUTABLE meets the platform's requirement to state mutability.
            views.setOnClickPendingIntent(R.id.widgetRoot, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
