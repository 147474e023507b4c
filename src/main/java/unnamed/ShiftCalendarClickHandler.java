package unnamed;

import android.view.View;

import cz.telrilia.ShiftCalendarActivity;

import java.time.LocalDate;

public final class ShiftCalendarClickHandler implements View.OnClickListener {

    // 0: close, 1: jump to today, 2: previous month, otherwise: next month.
    public final int kind;
    public final ShiftCalendarActivity activity;

    public ShiftCalendarClickHandler(ShiftCalendarActivity shiftCalendarActivity, int kind) {
        super();
        this.kind = kind;
        activity = shiftCalendarActivity;
    }

    @Override
    public final void onClick(View view) {
        ShiftCalendarActivity activity = this.activity;
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // Today becomes both the displayed month and the selection.
                LocalDate today = LocalDate.now();
                activity.displayedMonth = today;
                activity.selectedDate = today;
                DayAdapter adapter = activity.dayAdapter;
                // dayAdapter may be null. In that case only the fields change before
                // rendering.
                if (adapter != null) {
                    adapter.setSelectedDate(today);
                }
                activity.renderMonth();
                // showDayDetails runs after renderMonth, so it works on the freshly rendered month.
                activity.showDayDetails(activity.selectedDate);
                return;
            }
            case 2: {
                // displayedMonth is a full date. plusMonths rolls over year boundaries and clamps
                // the day to the target month's length.
                activity.displayedMonth = activity.displayedMonth.plusMonths(-1L);
                activity.renderMonth();
                return;
            }
            default: {
                activity.displayedMonth = activity.displayedMonth.plusMonths(1L);
                activity.renderMonth();
                return;
            }
        }
    }
}
