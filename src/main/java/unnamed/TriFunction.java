package unnamed;

public interface TriFunction extends BaseFunction
{
    /**
     * All three arguments and the result are untyped Object.
     */
    Object invoke(Object first, Object second, Object third);
}
