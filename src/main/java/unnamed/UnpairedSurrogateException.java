/*
 * Argument error that names the index of an unpaired surrogate and the limit it was found against.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int limit) {
      super(Texts.concat(index, limit, "Unpaired surrogate at index ", " of "));
   }
}
