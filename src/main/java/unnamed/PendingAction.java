package unnamed;

/** The target of RunnableLambda case 6, an unidentified library piece (stand-in: nothing to perform). */
public class PendingAction {
    public static void perform(PendingAction action) {
    }
}
