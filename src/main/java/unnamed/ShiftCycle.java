/*
 * Maps a date to one of three shifts that rotate daily, counted in whole days from EPOCH. Each
 * result carries the shift's letter and a colour code.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

public abstract class ShiftCycle {
   public static final LocalDate EPOCH = LocalDate.of(2000, 1, 1);

   // a shift day runs from 7:00 to 7:00 of the next day
   public static final ShiftInfo getCurrentShift() {
      LocalDateTime now = LocalDateTime.now();
      // Before 7:00 the previous calendar day is used, so 5:30 belongs to yesterday's shift and
      // 7:00 to today's.
      LocalDate currentDate = now.getHour() < 7 ? now.toLocalDate().minusDays(1L) : now.toLocalDate();
      return getShiftFor(currentDate);
   }

   // shifts A, B and C rotate day by day
   public static final ShiftInfo getShiftFor(LocalDate date) {
      long daysSinceEpoch = ChronoUnit.DAYS.between(EPOCH, date);
      // floorMod keeps the index in 0..2 even for dates before EPOCH; one day before gives 2,
      // which is shift C.
      long dayIndex = Math.floorMod(daysSinceEpoch, 3L);
      switch ((int)dayIndex) {
         case 0:
            return new ShiftInfo("A", "#2E7D32");
         case 1:
            return new ShiftInfo("B", "#757575");
         case 2:
            return new ShiftInfo("C", "#D32F2F");
         default:
            return new ShiftInfo("-", "#757575");
      }
   }
}
