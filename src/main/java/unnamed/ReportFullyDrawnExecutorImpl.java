package unnamed;

/** Stand-in for androidx.activity's ComponentActivity$ReportFullyDrawnExecutorImpl (private there): its pending runnable. */
public class ReportFullyDrawnExecutorImpl {
    public Runnable pending;
}
