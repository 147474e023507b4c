/*
 * Builds prefix + first + middle + second; concat(3, 5, "p", "/") gives "p3/5".
 */
package unnamed;

/** String-concatenation outline. */
public abstract class Texts {
    public static String concat(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
