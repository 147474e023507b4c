/*
 * Keeps nodes in an array-backed binary min-heap. Each node records its slot in heapIndex and its
 * owning heap, so a node can be removed from any position. The element count sits in a volatile
 * int read and written through Unsafe, at a field offset found once at class load. add appends a
 * node and sifts it up. removeAtImpl moves the last node into the freed slot and sifts it up or
 * down, and swap keeps heapIndex in step with every move.
 */
package unnamed;

import java.util.Arrays;

public abstract class TimerHeap {
   /**
    * Read and written only through Unsafe at SIZE_OFFSET, with volatile semantics.
    */
   private volatile int _size$volatile;
   public ThreadSafeHeapNode[] heap;
   public static final long SIZE_OFFSET;

   static {
      try {
         // If the field lookup fails, the Throwable is rethrown unchecked and class initialisation
         // fails.
         SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(TimerHeap.class.getDeclaredField("_size$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final int getSize() {
      return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
   }

   public final void add(ThreadSafeHeapNode node) {
      // The owner is set before insertion; removeAtImpl later clears it and sets heapIndex to -1.
      node.setOwner((ThreadSafeHeap)this);
      ThreadSafeHeapNode[] heap = this.heap;
      if (heap == null) {
         // The array starts with 4 slots and doubles when full. Adding a fifth node copies it into
         // 8 slots.
         heap = new ThreadSafeHeapNode[4];
         this.heap = heap;
      } else if (this.getSize() >= heap.length) {
         heap = Arrays.copyOf(heap, this.getSize() * 2);
         this.heap = heap;
      }

      int size = this.getSize();
      // The size is raised before the node is stored, so the old size is the new node's slot.
      UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size + 1);
      heap[size] = node;
      node.heapIndex = size;
      this.siftUp(size);
   }

   public final ThreadSafeHeapNode removeAtImpl(int index) {
      ThreadSafeHeapNode[] heap = this.heap;
      // The size drops first, so getSize() now names the last node's slot. If index equals that
      // slot, the removed node is already last and no reordering is needed.
      UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, this.getSize() - 1);
      reorder: {
         if (index < this.getSize()) {
            // move the last node into the freed slot, then restore the heap order
            this.swap(index, this.getSize());
            // For index 0 this gives 0, but the index > 0 check keeps the root from being compared
            // with itself.
            int parent = (index - 1) / 2;
            if (index > 0) {
               ThreadSafeHeapNode node = heap[index];
               ThreadSafeHeapNode parentNode = heap[parent];
               // A moved node smaller than its parent can only need to rise, so the downward pass
               // is skipped.
               if (node.compareTo(parentNode) < 0) {
                  this.swap(index, parent);
                  this.siftUp(parent);
                  break reorder;
               }
            }

            while(true) {
               // left is 2*index+1, and child becomes the right child 2*index+2. The smaller of
               // the two is chosen, with left winning ties; index 1, for example, compares slots 3
               // and 4.
               int child = index * 2;
               int left = child + 1;
               if (left >= this.getSize()) {
                  break;
               }

               ThreadSafeHeapNode[] current = this.heap;
               child += 2;
               if (child < this.getSize()) {
                  if (current[child].compareTo(current[left]) >= 0) {
                     child = left;
                  }
               } else {
                  child = left;
               }

               // The pass stops once the moved node is no greater than its smaller child, so equal
               // keys are not swapped.
               if (current[index].compareTo(current[child]) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // After the swap, the removed node sits at the old last slot. That slot is cleared so the
      // array no longer holds it.
      ThreadSafeHeapNode removed = heap[this.getSize()];
      removed.setOwner(null);
      removed.heapIndex = -1;
      heap[this.getSize()] = null;
      return removed;
   }

   public final void siftUp(int index) {
      int parent;
      for(; index > 0; index = parent) {
         ThreadSafeHeapNode[] heap = this.heap;
         parent = (index - 1) / 2;
         ThreadSafeHeapNode parentNode = heap[parent];
         ThreadSafeHeapNode node = heap[index];
         // A tie leaves the node below its parent.
         if (parentNode.compareTo(node) <= 0) {
            break;
         }

         this.swap(index, parent);
      }

   }

   public final void swap(int i, int j) {
      ThreadSafeHeapNode[] heap = this.heap;
      ThreadSafeHeapNode tmpJ = heap[j];
      ThreadSafeHeapNode tmpI = heap[i];
      heap[i] = tmpJ;
      heap[j] = tmpI;
      // Both nodes are updated so that each heapIndex always names its current slot.
      tmpJ.heapIndex = i;
      tmpI.heapIndex = j;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
