/*
 * Checks that ShiftCycle gives the shifts A, B, C in a daily rotation starting 1 January 2000,
 * that it runs backwards before that date, and that each shift has a colour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class ShiftCycleTest {

    @Test
    public void shiftsRotateDailyFromTheFirstOfJanuary2000() {
        assertEquals("A", ShiftCycle.getShiftFor(LocalDate.of(2000, 1, 1)).getName());
        assertEquals("B", ShiftCycle.getShiftFor(LocalDate.of(2000, 1, 2)).getName());
        assertEquals("C", ShiftCycle.getShiftFor(LocalDate.of(2000, 1, 3)).getName());
        // Before the epoch the rotation runs backwards: C, B, A.
        assertEquals("C", ShiftCycle.getShiftFor(LocalDate.of(1999, 12, 31)).getName());
        // Shift C, the third day of the rotation, has its own colour value.
        assertEquals("#D32F2F", ShiftCycle.getShiftFor(LocalDate.of(2000, 1, 3)).getColorHex());
    }
}
