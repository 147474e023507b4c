/*
 * Drives ShiftCalendarActivity, opened from the main screen's shift card, and checks it against
 * its own model of the shifts. In that model a shift letter from "ABC" and its colour follow from
 * the day count since a fixed epoch day, modulo 3. assertMonth waits for the adapter's list, which
 * is diffed off the main thread, then checks the Monday-aligned blanks and every day of the month.
 * Selection, the pulse animation, the month arrows, the "DNES" button and the back button are then
 * exercised in order. The AppDatabase singleton opened by the main screen is closed after the
 * test.
 */
package cz.telrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ItemCalendarDayBinding;
import unnamed.CalendarDay;
import unnamed.DayViewHolder;
import unnamed.ListFragment;
import unnamed.ActivityShiftCalendarBinding;
import unnamed.Function1Lambda;
import unnamed.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class ShiftCalendarActivityTest {

    /**
     * Czech month names, indexed by month value minus one, so they build the title the activity
     * shows.
     */
    private static final String[] MONTHS = {"Leden", "Únor", "Březen", "Duben", "Květen", "Červen", "Červenec",
            "Srpen", "Září", "Říjen", "Listopad", "Prosinec"};

    /** The rotation: 2000-01-01 is A, then B, C, A... */
    private static String shiftOf(LocalDate date) {
        // floorMod keeps the result in 0..2 even for dates before the epoch. For example, 4 days
        // after it gives 1, shift B, and 1 day before gives 2, shift C.
        return String.valueOf("ABC".charAt((int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), date), 3L)));
    }

    private static String colourOf(LocalDate date) {
        // The colour array follows "ABC": A is green, B grey and C red.
        return new String[] {"#2E7D32", "#757575", "#D32F2F"}["ABC".indexOf(shiftOf(date))];
    }

    /**
     * For example, a month with value 3 gives MONTHS[2] followed by a space and the year.
     */
    private static String title(LocalDate month) {
        return MONTHS[month.getMonthValue() - 1] + " " + month.getYear();
    }

    /**
     * The grid's cells: blanks before the 1st so that weeks start on Monday, then every day of the
     * month. A new month's list is diffed off the main thread, so this waits for it to arrive.
     */
    private static void assertMonth(ShiftCalendarActivity activity, LocalDate month) throws InterruptedException {
        // The title is checked before waiting, so it must already be set when the month changes,
        // unlike the cell list.
        assertEquals(title(month), activity.getBinding().monthTitle.getText().toString());
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds until some cell holds the month's 1st. If that never happens
        // the loop just ends and the size assertions below fail.
        while (!activity.dayAdapter.getCurrentList().stream().anyMatch(cell -> month.withDayOfMonth(1).equals(cell.date))
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<CalendarDay> cells = activity.dayAdapter.getCurrentList();
        // DayOfWeek values run from 1 for Monday to 7 for Sunday. For example, a month whose 1st
        // is a Wednesday gets 2 blank cells, and a 31-day month then has 33 cells.
        int blanks = month.withDayOfMonth(1).getDayOfWeek().getValue() - 1;
        assertEquals(blanks + month.lengthOfMonth(), cells.size());
        for (int i = 0; i < blanks; i++) {
            assertNull(cells.get(i).date);
        }
        assertEquals(month.withDayOfMonth(1), cells.get(blanks).date);
        assertEquals(month.withDayOfMonth(month.lengthOfMonth()), cells.get(cells.size() - 1).date);
    }

    private static int position(ShiftCalendarActivity activity, LocalDate date) {
        List<CalendarDay> cells = activity.dayAdapter.getCurrentList();
        for (int i = 0; i < cells.size(); i++) {
            if (date.equals(cells.get(i).date)) {
                return i;
            }
        }
        // A date missing from the grid fails the test rather than returning a bogus position.
        throw new AssertionError("no cell for " + date);
    }

    private static void assertDetails(ShiftCalendarActivity activity, LocalDate date) {
        ActivityShiftCalendarBinding binding = activity.getBinding();
        // Only the day number is checked, surrounded by a space before and a ". " after, so the
        // weekday and month wording around it are free.
        assertTrue(binding.dateView.getText().toString().contains(" " + date.getDayOfMonth() + ". "));
        assertEquals("Směna " + shiftOf(date), binding.shiftLabel.getText().toString());
        assertEquals(shiftOf(date), binding.shiftName.getText().toString());
        // The line about the shift serving until 7:00 must name the previous day's letter, the
        // same rule the widget test applies before 7:00.
        assertEquals("Do 7:00 slouží směna " + shiftOf(date.minusDays(1)), binding.nextShiftText.getText().toString());
    }

    @After
    public void closeDatabase() {
        // The main screen's list opened the database of this test's application.
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
        }
        AppDatabase.INSTANCE = null;
    }

    @Test
    public void calendarShowsTheMonthAndTheShiftOfAPickedDay() throws Exception {
        // From the app's start: the main screen's shift card opens the calendar.
        Context app = RuntimeEnvironment.getApplication();
        // The preferences are edited through Function1Lambda(10) before the main screen is built,
        // as MainActivityTest does before it expects the tabs.
        CommonUtils.prefs(app).edit(new Function1Lambda(10));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListFragment list = (ListFragment) main.getSupportFragmentManager().findFragmentByTag("VYJEZDY");
        list.binding().shiftCard.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ShiftCalendarActivity.class.getName(), opened.getComponent().getClassName());
        // The intent captured from the shift card builds the calendar, so the calendar starts
        // exactly as it would when opened from the app.
        ShiftCalendarActivity activity = Robolectric.buildActivity(ShiftCalendarActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityShiftCalendarBinding binding = activity.getBinding();
        LocalDate today = LocalDate.now();

        // This month from Monday; today is marked, selected, filled in its shift colour and detailed.
        assertMonth(activity, today);
        assertTrue(activity.dayAdapter.getCurrentList().get(position(activity, today)).isToday);
        assertDetails(activity, today);
        RecyclerView grid = binding.grid;
        // findViewHolderForAdapterPosition only finds laid-out rows. The looper was idled after
        // setup so the grid has bound today's cell.
        ItemCalendarDayBinding todayCell = ((DayViewHolder) grid.findViewHolderForAdapterPosition(position(activity, today))).binding;
        // Seven spans make one row per week, which the Monday-aligned blanks rely on.
        assertEquals(7, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Color.parseColor(colourOf(today)), todayCell.card.getCardBackgroundColor().getDefaultColor());
        assertEquals(String.valueOf(today.getDayOfMonth()), todayCell.dayText.getText().toString());

        // A tapped day becomes the selection, pulses once and shows its shift.
        LocalDate picked = today.withDayOfMonth(today.getDayOfMonth() == 15 ? 16 : 15);
        grid.findViewHolderForAdapterPosition(position(activity, picked)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, activity.selectedDate);
        assertEquals(picked, activity.dayAdapter.selectedDate);
        assertDetails(activity, picked);
        ItemCalendarDayBinding pickedCell = ((DayViewHolder) grid.findViewHolderForAdapterPosition(position(activity, picked))).binding;
        // A selected cell shows a white number and hides its indicator.
        assertEquals(Color.WHITE, pickedCell.dayText.getCurrentTextColor());
        assertEquals(View.GONE, pickedCell.indicatorView.getVisibility());
        // The pulse view took the shift colour for the pulse.
        assertNotNull("pulsed", pickedCell.pulseView.getBackground());
        // The pulse view's background is a ColorDrawable in the picked day's shift colour.
        assertEquals(Color.parseColor(colourOf(picked)), ((ColorDrawable) pickedCell.pulseView.getBackground()).getColor());
        // After the pulse the card holds the shift colour and the number is back to its size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Color.parseColor(colourOf(picked)), pickedCell.card.getCardBackgroundColor().getDefaultColor());
        assertEquals(1.0f, pickedCell.dayText.getScaleX(), 0.0f);
        assertEquals(View.INVISIBLE, pickedCell.pulseView.getVisibility());
        // A blank cell before the 1st is not clickable.
        if (today.withDayOfMonth(1).getDayOfWeek().getValue() > 1) {
            assertFalse(grid.findViewHolderForAdapterPosition(0).itemView.isClickable());
        }

        // The arrows move as labelled, "DNES" returns to today, the back button closes.
        binding.nextButton.performClick();
        // The next arrow moves one month forward. Two clicks on the previous arrow then land one
        // month before today's month.
        assertMonth(activity, today.withDayOfMonth(1).plusMonths(1));
        binding.prevButton.performClick();
        binding.prevButton.performClick();
        assertMonth(activity, today.withDayOfMonth(1).minusMonths(1));
        assertEquals("DNES", binding.header.headerActionButton.getText().toString());
        binding.header.headerActionButton.performClick();
        assertMonth(activity, today);
        // The "DNES" button returns the selection to today as well as the month.
        assertEquals(today, activity.selectedDate);
        assertDetails(activity, today);
        binding.header.headerBackButton.performClick();
        // The header's back button finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
