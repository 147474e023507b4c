package unnamed;

/** dynamicanimation's update-listener dispatch (stand-in: no listeners). */
public abstract class UpdateNotifier {
    public static void notifyUpdate() {
    }
}
