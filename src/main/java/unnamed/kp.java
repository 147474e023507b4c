package unnamed;

import java.util.List;

/** Stand-in for androidx.work's DependencyDao under its R8 name (a: dependents of a work). */
public abstract class kp {
    public EventRecorder a;

    public abstract List a(String id);
}
