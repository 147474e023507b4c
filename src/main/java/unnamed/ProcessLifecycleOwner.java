package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/** Stand-in for lifecycle-process's ProcessLifecycleOwner (its counters are private there), as RunnableLambda case 11 reads it. */
public class ProcessLifecycleOwner {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public LifecycleRegistry registry;
}
