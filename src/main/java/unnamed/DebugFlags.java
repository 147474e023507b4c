package unnamed;

/** kotlinx DebugKt's stack-trace recovery flag. */
public abstract class DebugFlags {
    public static final int RECOVERY = 0;
}
