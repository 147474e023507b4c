package unnamed;

/** kotlinx's NullSurrogateKt.NULL. */
public abstract class FlowSymbols {
    public static final Object NULL = new Object();
}
