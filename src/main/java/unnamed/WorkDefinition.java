package unnamed;

/** Stand-in for androidx.work's WorkSpec. */
public class WorkDefinition {
}
