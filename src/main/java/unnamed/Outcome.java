package unnamed;

/** Stand-in for androidx.work's WorkGenerationalId. */
public class Outcome {
}
