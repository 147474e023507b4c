/*
 * Posts a sheet's settle runnable on the sheet view's next animation frame, recording the latest
 * offset. Trackers for bottom and side sheets (types 0 and 1) check the owner's viewRef, store the
 * new offset, and post the runnable only while posted is false. Type 3 instances instead hold a
 * parent and a TaskCallback array, and chain copies them. Type 2 has no owner and no callback.
 */
package unnamed;

import android.view.View;

public final class StateSettlingTracker
{
    // 0: bottom sheet, 1: side sheet, 2: empty, 3: chained callbacks
    public final int type;
    public Object owner;
    public Object callback;
    public boolean posted;
    public int offset;

    public StateSettlingTracker(StateSettlingTracker parent, TaskCallback[] callbacks, boolean delayed, int delay)
    {
        type = 3;
        owner = parent;
        callback = callbacks;
        // For this type, posted holds the delayed flag and offset holds the delay; posted is true
        // only when callbacks is non-null.
        posted = callbacks != null && delayed;
        offset = delay;
    }

    public StateSettlingTracker chain()
    {
        // The check guards the cast below. The copy keeps the same array, flag and delay, with
        // this tracker as its parent.
        Checks.require("execute parameter required", callback != null);
        return new StateSettlingTracker(this, (TaskCallback[]) callback, posted, offset);
    }

    public void postUpdate(int newOffset)
    {
        switch (type)
        {
            case 0:
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) owner;
                // When viewRef is null or holds nothing, the call is ignored and the new offset is
                // dropped too.
                if (sheetBehavior.viewRef != null
                    && sheetBehavior.viewRef.get() != null)
                {
                    offset = newOffset;
                    // While posted is true, later calls only refresh offset and do not queue
                    // another runnable.
                    if (!posted)
                    {
                        ((View) sheetBehavior.viewRef.get()).postOnAnimation((SheetSettleRunnable) callback);
                        posted = true;
                    }
                }
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) owner;
                if (sideSheetBehavior.viewRef != null
                    && sideSheetBehavior.viewRef.get() != null)
                {
                    offset = newOffset;
                    if (!posted)
                    {
                        ((View) sideSheetBehavior.viewRef.get()).postOnAnimation((RunnableLambda) callback);
                        posted = true;
                    }
                }
                break;
        }
    }

    public StateSettlingTracker()
    {
        // No owner and no callback; the other fields keep their defaults: null, false and 0.
        type = 2;
    }

    public StateSettlingTracker(SideSheetBehavior sideSheetBehavior)
    {
        type = 1;
        owner = sideSheetBehavior;
        // The runnable is built once per tracker and reused for every post.
        callback = new RunnableLambda(13, this);
    }

    public StateSettlingTracker(BottomSheetBehavior bottomSheetBehavior)
    {
        type = 0;
        owner = bottomSheetBehavior;
        callback = new SheetSettleRunnable(1, this);
    }
}
