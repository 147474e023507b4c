package unnamed;

/** Stand-in for the payload ResultCallback (activity-result's ActivityResultCallback) receives. */
public class Result {
}
