package unnamed;

/** Stand-in for kotlinx's ChildHandleNode. */
public class ChildHandleNode {
}
