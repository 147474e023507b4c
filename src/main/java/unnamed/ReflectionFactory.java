package unnamed;

/** Stand-in for kotlin's jvm.internal.ReflectionFactory holder. */
public class ReflectionFactory {
    public static final ReflectionFactory instance = new ReflectionFactory();
}
