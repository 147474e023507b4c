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
import unnamed.gm0;
import unnamed.hm0;

public final class ShiftWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget ID is updated independently, but all of them show the same current shift.
        for (int appWidgetId : appWidgetIds) {
            ShiftInfo shift = ShiftCycle.getCurrentShift();
            Object parsed;
            try {
                // Color.parseColor throws IllegalArgumentException on a malformed string; catching
                // it keeps the widget update from failing.
                parsed = Color.parseColor(shift.getColorHex());
            } catch (Throwable e) {
                parsed = new gm0(e);
            }
            // Fall back to a grey tint when the colour cannot be parsed
            if (hm0.a(parsed) != null) {
                parsed = -9079435;
            }
            int parseColor = ((Number) parsed).intValue();
            RemoteViews views = new RemoteViews(context.getPackageName(), (int) R.layout.widget_shift);
            views.setTextViewText(R.id.txtShiftName, shift.getName());
            views.setInt(R.id.imgShiftIcon, "setColorFilter", parseColor);
            Intent it = new Intent(context, MainActivity.class);
            it.setFlags(335544320);
            // Every widget uses request code 0 and an equal intent, so all of them share the same
            // PendingIntent.
            views.setOnClickPendingIntent(R.id.widgetRoot, PendingIntent.getActivity(context, 0, it, 201326592));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
