/*
 * Shows a month calendar of shifts together with a detail card for one chosen day. displayedMonth
 * and selectedDate both start at today. renderMonth builds a list of CalendarDay cells, padded so
 * weeks start on Monday, for a 7-column grid through DayAdapter, and sets the month title.
 * showDayDetails fills the card from ShiftCycle, using the chosen day's shift and the previous
 * day's shift, and tints the card by the shift colour and the night mode. Header, previous and
 * next buttons and the adapter's MultiFunction callback all receive this activity. onCreate
 * creates the adapter before the first renderMonth, which submits nothing while the adapter is
 * null.
 */
package cz.telrilia;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BindingLambda;
import unnamed.LayoutHeaderBinding;
import unnamed.CalendarDay;
import unnamed.DayAdapter;
import unnamed.MultiFunction;
import unnamed.ActivityShiftCalendarBinding;
import unnamed.ShiftCalendarClickHandler;
import unnamed.ShiftCycle;
import unnamed.ShiftInfo;
import unnamed.TaggedDispatcher;

public final class ShiftCalendarActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX;
    public DayAdapter dayAdapter;
    /**
     * Built on first access through getBinding, with no locking, so it must be used from the main
     * thread only.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingLambda(3, this));
    /**
     * Holds a full date, but renderMonth uses only its year and month and works out each day with
     * withDayOfMonth.
     */
    public LocalDate displayedMonth = LocalDate.now();
    public LocalDate selectedDate = LocalDate.now();

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        CoordinatorLayout coordinatorLayout = getBinding().root;
        TaggedDispatcher insetsDispatcher = new TaggedDispatcher(9);
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, insetsDispatcher);
        ActivityShiftCalendarBinding binding = getBinding();
        binding.header.headerTitle.setText("Kalendář směn");
        LayoutHeaderBinding header = binding.header;
        header.headerBackButton.setOnClickListener(new ShiftCalendarClickHandler(this, 0));
        MaterialButton todayButton = header.headerActionButton;
        todayButton.setText("DNES");
        todayButton.setVisibility(View.VISIBLE);
        todayButton.setOnClickListener(new ShiftCalendarClickHandler(this, 1));
        binding.nextButton.setOnClickListener(new ShiftCalendarClickHandler(this, 3));
        binding.prevButton.setOnClickListener(new ShiftCalendarClickHandler(this, 2));
        RecyclerView recyclerView = getBinding().grid;
        // Seven columns give one week per row, matching the Monday-first offset in renderMonth.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        // With no item animator, changing months replaces the cells without animated moves.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(false);
        this.dayAdapter = new DayAdapter(Objects.requireNonNull(this.selectedDate), new MultiFunction(9, this));
        getBinding().grid.setAdapter(this.dayAdapter);
        // Must come after the adapter is set, because renderMonth skips submitList while
        // dayAdapter is null.
        renderMonth();
        LocalDate localDate = this.selectedDate;
        showDayDetails(localDate);
    }

    public final ActivityShiftCalendarBinding getBinding() {
        return (ActivityShiftCalendarBinding) this.binding.getValue();
    }

    public final void renderMonth() {
        LocalDate first = this.displayedMonth;
        ArrayList cells = new ArrayList<>();
        // Empty cells before the first day so weeks start on Monday
        int offset = first.withDayOfMonth(1).getDayOfWeek().getValue() - 1;
        for (int i = 0; i < offset; i++) {
            cells.add(new CalendarDay((LocalDate) null, false));
        }
        LocalDate today = LocalDate.now();
        int lengthOfMonth = first.lengthOfMonth();
        for (int day = 1; day <= lengthOfMonth; day++) {
            LocalDate date = first.withDayOfMonth(day);
            // Exactly one cell is flagged when today falls in the displayed month. The list holds
            // offset plus month-length cells, e.g. 2 + 31 = 33, so the last row may be partly
            // filled.
            cells.add(new CalendarDay(date, Intrinsics.areEqual(date, today)));
        }
        ListAdapter adapter = this.dayAdapter;
        if (adapter != null) {
            adapter.submitList(cells);
        }
        // FULL_STANDALONE gives the Czech month name in its stand-alone form. Only the first
        // letter is then upper-cased, e.g. "leden" becomes "Leden".
        String month = this.displayedMonth.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, Locale.forLanguageTag("cs"));
        if (month.length() > 0) {
            String firstLetter = String.valueOf(month.charAt(0)).toUpperCase(Locale.ROOT);
            month = firstLetter + month.substring(1);
        }
        int year = this.displayedMonth.getYear();
        getBinding().monthTitle.setText(month + " " + year);
    }

    public final void showDayDetails(LocalDate date) {
        ShiftInfo shiftInfo = ShiftCycle.getShiftFor(date);
        // The previous day's shift is shown as serving until 7:00.
        LocalDate yesterdayDate = date.minusDays(1L);
        ShiftInfo yesterdayShift = ShiftCycle.getShiftFor(yesterdayDate);
        // Color.parseColor throws IllegalArgumentException for a malformed colour string, and
        // nothing here catches it.
        int colorInt = Color.parseColor(shiftInfo.getColorHex());
        ActivityShiftCalendarBinding binding = getBinding();
        DayOfWeek dayOfWeek = date.getDayOfWeek();
        String dayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.forLanguageTag("cs"));
        String dayNameUpper = dayName.toUpperCase(Locale.ROOT);
        String monthName = date.getMonth().getDisplayName(TextStyle.FULL, Locale.forLanguageTag("cs"));
        String monthNameUpper = monthName.toUpperCase(Locale.ROOT);
        binding.dateView.setText(dayNameUpper + " " + date.getDayOfMonth() + ". " + monthNameUpper + " " + date.getYear());
        binding.shiftLabel.setText("Směna " + shiftInfo.getName());
        binding.shiftName.setText(shiftInfo.getName());
        binding.nextShiftText.setText("Do 7:00 slouží směna " + yesterdayShift.getName());
        boolean isDarkMode = true;
        // Dark mode counts only when the night bits equal UI_MODE_NIGHT_YES; an undefined night
        // mode is treated as light.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            isDarkMode = false;
        }
        // The card keeps the shift's RGB at low alpha: 51 of 255 (about 20%) in dark mode and 33
        // (about 13%) in light. The overlay uses 80 (about 31%) and 50 (about 20%).
        binding.shiftCard.setCardBackgroundColor(Color.argb(isDarkMode ? 51 : 33, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)));
        binding.overlayCard.setCardBackgroundColor(Color.argb(isDarkMode ? 80 : 50, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)));
        binding.shiftName.setTextColor(colorInt);
    }
}
