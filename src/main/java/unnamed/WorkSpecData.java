package unnamed;

/** androidx.work WorkSpec (its worker class name). */
public final class WorkSpecData {
    public String workerClassName;
}
