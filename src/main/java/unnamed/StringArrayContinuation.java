/*
 * Holds the suspended state of a TriggerBasedInvalidationTracker routine whose saved locals are a
 * connection, a name array with its count, and the current name with its index. Resuming stores
 * the result, sets label's high bit and calls owner.resolve(null, 0, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringArrayContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public SQLiteConnection dataSource;
   public String[] names;
   public int nameCount;
   public String name;
   public int nameIndex;
   public final TriggerBasedInvalidationTracker owner;

   public StringArrayContinuation(TriggerBasedInvalidationTracker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(null, 0, this);
   }
}
