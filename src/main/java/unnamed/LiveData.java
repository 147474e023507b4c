package unnamed;

/** Stand-in for lifecycle's LiveData (its active-observer count). */
public abstract class LiveData {
    public int count;
    public boolean dispatching;

    public abstract void onChanged(ToggleableNode node);
}
