package unnamed;

/** Stand-in for androidx.transition's Transition. */
public class Transition {
}
