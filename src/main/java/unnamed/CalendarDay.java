package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/** One cell of the month grid; a null date is a filler before the 1st. Equal by value for the list diff. */
public final class CalendarDay {
    public final LocalDate date;
    public final boolean isToday;

    public CalendarDay(LocalDate date, boolean isToday) {
        this.date = date;
        this.isToday = isToday;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) obj;
        return Objects.equals(date, other.date) && isToday == other.isToday;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(date) * 31 + (isToday ? 1 : 0);
    }
}
