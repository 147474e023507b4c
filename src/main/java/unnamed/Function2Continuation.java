/*
 * Holds the suspended state of a coroutine driven by a Function2 owner: the resumed result, saved
 * locals and a label. On resume it stores the result, sets the label's high bit and calls
 * owner.invoke again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class Function2Continuation extends ContinuationImpl {
   public Object result;
   public Throwable exception;
   public int label;
   public int count;
   public int index;
   public long offset;
   public ValueTransformer current;
   public final Function2 owner;

   public Function2Continuation(Function2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
