/*
 * Single callback with no arguments and no result, run for its effects.
 */
package unnamed;

public interface Action {
   void run();
}
