/*
 * Reads the Unsafe singleton once, when the class is initialized, and exposes it as a constant.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** The sun.misc.Unsafe instance kotlinx's atomics use. */
public abstract class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            // theUnsafe is private, so it must be made accessible; get(null) works because the
            // field is static.
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure aborts class initialization, so every later use of this class
            // fails too.
            throw new ExceptionInInitializerError(e);
        }
    }
}
