/*
 * Plain holder of a long array and a boolean array, both sized by the constructor argument, with
 * two reentrant locks and volatile closed and dirty flags for sharing across threads.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedBitSet {
   public final long[] bits;
   public volatile boolean closed;
   public volatile boolean dirty;
   public final boolean[] flags;
   public final ReentrantLock lock = new ReentrantLock();
   public final ReentrantLock sizeLock;

   public LockedBitSet(int size) {
      this.bits = new long[size];
      this.flags = new boolean[size];
      this.sizeLock = new ReentrantLock();
   }
}
