/*
 * Checks that ShiftWidgetProvider fills the widget_shift layout with the current shift letter and
 * tints its icon with that shift's colour. A click on the widget's root opens MainActivity. The
 * expected shift repeats the same count from a fixed epoch day modulo 3, taking the day before
 * when the hour is below 7. A second test swaps ShiftCycle.getCurrentShift for a shadow that
 * returns a colour text which cannot be parsed, to check the fallback tint.
 */
package cz.telrilia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.ShiftCycle;
import unnamed.ShiftInfo;

@RunWith(RobolectricTestRunner.class)
public class ShiftWidgetProviderTest {

    /** A shift whose colour is not a colour. */
    @Implements(ShiftCycle.class)
    public static class ShadowShiftCycleWithBadColour {
        @Implementation
        protected static ShiftInfo getCurrentShift() {
            return new ShiftInfo("B", "šedá");
        }
    }

    private static View addWidget() {
        Context app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget runs the provider's update for a new widget id and inflates the layout it
        // set, so getViewFor returns the filled-in views.
        int id = shadowOf(manager).createWidget(ShiftWidgetProvider.class, R.layout.widget_shift);
        return shadowOf(manager).getViewFor(id);
    }

    @Test
    public void widgetShowsTheCurrentShiftAndOpensTheApp() {
        // The shift day starts at 7:00: before that, yesterday's shift still serves.
        LocalDateTime now = LocalDateTime.now();
        // Before 7:00 the count is taken from yesterday. For example, at 6:30 a day that would be
        // index 1 (B) is shown as index 0 (A).
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.of(2000, 1, 1),
                now.getHour() < 7 ? now.toLocalDate().minusDays(1) : now.toLocalDate());
        int index = (int) Math.floorMod(days, 3L);
        String[] colours = {"#2E7D32", "#757575", "#D32F2F"};

        View widget = addWidget();
        assertEquals("ABC".substring(index, index + 1), ((TextView) widget.findViewById(R.id.txtShiftName)).getText().toString());
        // Two PorterDuffColorFilter objects compare equal when their colour and mode match, so
        // this checks both the tint colour and SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(Color.parseColor(colours[index]), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) widget.findViewById(R.id.imgShiftIcon)).getColorFilter());

        widget.findViewById(R.id.widgetRoot).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Masking with both flags checks that NEW_TASK and CLEAR_TOP are set, whatever other flags
        // the launch adds.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Test
    @Config(shadows = ShadowShiftCycleWithBadColour.class, instrumentedPackages = "unnamed")
    public void aColourThatDoesNotParseTintsTheWidgetGrey() {
        View widget = addWidget();
        assertEquals("B", ((TextView) widget.findViewById(R.id.txtShiftName)).getText().toString());
        // When the colour text does not parse, the tint falls back to 0xFF757575, the same grey
        // that shift B uses.
        assertEquals(new PorterDuffColorFilter(0xFF757575, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) widget.findViewById(R.id.imgShiftIcon)).getColorFilter());
    }
}
