/*
 * Immutable list over the first length slots of an array; slots past length are ignored, and the
 * shared EMPTY list has none. internalArrayStart and internalArrayEnd give that range as 0 to
 * length.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableListBase {
   public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
   public final transient Object[] elements;
   public final transient int length;

   public RegularImmutableList(Object[] elements, int length) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final int internalArrayEnd() {
      return this.length;
   }

   @Override
   public final int copyIntoArray(Object[] destination) {
      // Copies only the first length elements into the start of destination and returns how many
      // were copied.
      System.arraycopy(this.elements, 0, destination, 0, this.length);
      return this.length;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against length, not the array size, so slots past length are never
      // read; a null slot fails requireNonNull.
      UiHelper.checkElementIndex(index, this.length);
      Object element = this.elements[index];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
