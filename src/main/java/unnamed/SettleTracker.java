package unnamed;

/** Stand-in for material's SideSheetBehavior$StateSettlingTracker, as RunnableLambda case 13 reads it. */
public class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;
}
