/*
 * Two-way status text: state 0 prints IN_PROGRESS, and any other value, such as 1 or -5, prints
 * SUCCESS.
 */
package unnamed;

public final class ProgressState extends CoroutineUtils {
   public final int state;

   public ProgressState(int state) {
      super();
      this.state = state;
   }

   @Override
   public final String toString() {
      switch(this.state) {
      case 0:
         return "IN_PROGRESS";
      default:
         return "SUCCESS";
      }
   }
}
