/*
 * Mutable record tied to one widget, one orientation and one wrap setting, with slots for first,
 * last, previous, next and visible widgets, a child list, index and size counters, a weight
 * starting at 0 and several flags.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetsList {
   public final boolean wrap;
   public final ConstraintWidget item;
   public ConstraintWidget first;
   public ConstraintWidget firstVisible;
   public ConstraintWidget previous;
   public ConstraintWidget next;
   public ConstraintWidget last;
   public boolean matchParent;
   public boolean visible;
   public final int orientation;
   public ArrayList children;
   public ConstraintWidget lastVisible;
   public int index;
   public int size;
   public float weight = 0.0F;
   public boolean measured;
   public boolean fixed;

   public WidgetsList(ConstraintWidget item, int orientation, boolean wrap) {
      this.item = item;
      this.orientation = orientation;
      this.wrap = wrap;
   }
}
