package unnamed;

/** kotlinx Incomplete (a job still running). */
public interface Incomplete {
}
