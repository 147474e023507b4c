package unnamed;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the part of material's SideSheetBehavior that StateSettlingTracker (a copy of its
 * settling tracker) reads: the sheet's view, which the real class keeps private.
 */
public class SideSheetBehavior {
    public WeakReference viewRef;
}
