package unnamed;

/** Stand-in for kotlinx's JobSupport$Finishing (its node list). */
public class Finishing {
    public final NodeList delegate = new NodeList();

    public static class NodeList {
        public void append(Object node, int permissions) {
        }
    }
}
