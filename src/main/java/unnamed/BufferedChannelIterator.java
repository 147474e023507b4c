/*
 * Iterator over a segmented channel that answers whether a next element exists by claiming receive
 * positions from an atomic counter, finding the segment for each position and trying to take that
 * cell. A taken element is kept in state for a later read. When the cell is still empty, it
 * creates a cancellable continuation, stores it in pendingContinuation and parks itself in the
 * cell as a waiter. resumeWith then ties the continuation's cancellation to that cell. state moves
 * between NO_RECEIVE_RESULT, CLOSED and a received element, and pendingContinuation is cleared
 * again when a result or a close arrives.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class BufferedChannelIterator implements Waiter {
   /**
    * Non-null only while a receive is waiting on a cell; resumeWith reads it, and it is cleared
    * once an element or a close is delivered.
    */
   public ContinuationHandle pendingContinuation;
   public final BufferedChannel channel;
   /**
    * Holds NO_RECEIVE_RESULT, CLOSED, or the element taken from the last claimed cell; a new cell
    * is claimed only in the first two cases.
    */
   public Object state;

   public BufferedChannelIterator(BufferedChannel channel) {
      this.channel = channel;
      this.state = BufferedChannelKt.NO_RECEIVE_RESULT;
   }

   /**
    * Called once this iterator is parked in a cell: passes the segment and cell index to the
    * waiting continuation's cancellation hook so that cell can be dealt with if the receive is
    * cancelled. It does nothing when no receive is waiting.
    */
   @Override
   public final void resumeWith(Segment segment, int index) {
      ContinuationHandle continuation = this.pendingContinuation;
      if(continuation != null) {
         continuation.invokeOnCancellation(segment, index);
      }
   }

   // Returns whether an element is available, suspending while the channel is empty.
   public final Object receiveOrNull(SuspendContinuation completion) {
      try {
         Object currentState = this.state;
         Symbol noResult = BufferedChannelKt.NO_RECEIVE_RESULT;
         boolean hasElement = true;
         // If state already holds an element from an earlier call, true is returned without
         // touching the channel.
         if(currentState == noResult || currentState == BufferedChannelKt.CLOSED) {
            AtomicReferenceFieldUpdater segmentUpdater = BufferedChannel.RECEIVE_SEGMENT;
            BufferedChannel channel = this.channel;
            ChannelSegment segment = (ChannelSegment)segmentUpdater.get(channel);

            while(true) {
               // A channel closed for receive ends the search: a close cause is rethrown,
               // otherwise the answer is false, and state is left CLOSED so the next call checks
               // the channel again.
               if(channel.isClosedForReceive()) {
                  this.state = BufferedChannelKt.CLOSED;
                  Throwable cause = channel.getCloseCause();
                  if(cause != null) {
                     int recoveryMode = DebugFlags.RECOVERY;
                     throw cause;
                  }

                  hasElement = false;
                  break;
               }

               // Each try claims a unique position by bumping the receivers counter, then splits
               // it into segment and cell; for example, with SEGMENT_SIZE 32, position 70 is
               // segment 2, cell 6.
               long position = BufferedChannel.RECEIVERS.getAndIncrement(channel);
               long segmentSize = BufferedChannelKt.SEGMENT_SIZE;
               long segmentId = position / segmentSize;
               int cellIndex = (int)(position % segmentSize);
               ChannelSegment target;
               // When findSegment gives null, the loop goes back to the close check and claims a
               // fresh position instead of reusing this one.
               if(segment.id != segmentId) {
                  target = channel.findSegment(segmentId, segment);
                  if(target == null) {
                     continue;
                  }
               } else {
                  target = segment;
               }

               // The first try passes no waiter; only when it reports SUSPEND_NO_WAITER is a
               // continuation built and the same cell tried again with this iterator as waiter.
               Object result = channel.updateCell(target, cellIndex, position, null);
               Symbol suspend = BufferedChannelKt.SUSPEND;
               if(result != suspend) {
                  Symbol failed = BufferedChannelKt.FAILED;
                  // FAILED means this cell gave nothing; when a sender had already claimed this
                  // position (position below sendersCount), earlier segments are cleaned, and the
                  // search restarts from the target segment.
                  if(result == failed) {
                     if(position < channel.sendersCount()) {
                        target.cleanPrev();
                     }

                     segment = target;
                     continue;
                  }

                  if(result == BufferedChannelKt.SUSPEND_NO_WAITER) {
                     ContinuationHandle continuation = ContinuationUtils.cancellableOf(ContinuationUtils.intercepted(completion));

                     suspended: {
                        try {
                           // The continuation is stored before the retry, because a retry that
                           // answers SUSPEND calls resumeWith, which reads pendingContinuation.
                           this.pendingContinuation = continuation;
                           Object retried = channel.updateCell(target, cellIndex, position, this);
                           // SUSPEND means this iterator is now parked in the cell, and the answer
                           // will arrive later through the continuation.
                           if(retried == suspend) {
                              this.resumeWith(target, cellIndex);
                           } else {
                              if(retried == failed) {
                                 if(position < channel.sendersCount()) {
                                    target.cleanPrev();
                                 }

                                 ChannelSegment retrySegment = (ChannelSegment)BufferedChannel.RECEIVE_SEGMENT.get(channel);

                                 // The cell failed after the continuation was made, so the claim
                                 // loop runs again, now always passing this iterator as waiter.
                                 while(true) {
                                    if(channel.isClosedForReceive()) {
                                       // On close while waiting, the stored continuation is
                                       // cleared and resumed directly: false for a plain close, or
                                       // a failure result carrying the close cause.
                                       ContinuationHandle pending = this.pendingContinuation;
                                       pending.getClass();
                                       this.pendingContinuation = null;
                                       this.state = BufferedChannelKt.CLOSED;
                                       Throwable cause = channel.getCloseCause();
                                       if(cause == null) {
                                          pending.resumeValue(Boolean.FALSE);
                                          break suspended;
                                       }

                                       pending.resumeValue(new FailureResult(cause));
                                       break suspended;
                                    }

                                    // Same position arithmetic as the first loop, applied to a
                                    // freshly claimed position.
                                    long retryPosition = BufferedChannel.RECEIVERS.getAndIncrement(channel);
                                    long retrySegmentSize = BufferedChannelKt.SEGMENT_SIZE;
                                    long retrySegmentId = retryPosition / retrySegmentSize;
                                    int retryCell = (int)(retryPosition % retrySegmentSize);
                                    ChannelSegment retryTarget;
                                    if(retrySegment.id != retrySegmentId) {
                                       retryTarget = channel.findSegment(retrySegmentId, retrySegment);
                                       if(retryTarget == null) {
                                          continue;
                                       }
                                    } else {
                                       retryTarget = retrySegment;
                                    }

                                    Object retryResult = channel.updateCell(retryTarget, retryCell, retryPosition, this);
                                    if(retryResult == BufferedChannelKt.SUSPEND) {
                                       this.resumeWith(retryTarget, retryCell);
                                       break suspended;
                                    }

                                    if(retryResult == BufferedChannelKt.FAILED) {
                                       if(retryPosition < channel.sendersCount()) {
                                          retryTarget.cleanPrev();
                                       }

                                       retrySegment = retryTarget;
                                       continue;
                                    }

                                    // With a waiter given, updateCell is not expected to answer
                                    // SUSPEND_NO_WAITER.
                                    if(retryResult == BufferedChannelKt.SUSPEND_NO_WAITER) {
                                       throw new IllegalStateException("unexpected");
                                    }

                                    // Any other answer is the element itself: it goes into state
                                    // and the waiter is cleared, then the loop exits and the
                                    // continuation is resumed with true.
                                    retryTarget.cleanPrev();
                                    this.state = retryResult;
                                    this.pendingContinuation = null;
                                    break;
                                 }
                              } else {
                                 target.cleanPrev();
                                 this.state = retried;
                                 this.pendingContinuation = null;
                              }

                              // Reached after an element was taken either by the retry or by the
                              // inner loop.
                              continuation.resumeWithHandler(Boolean.TRUE, null);
                           }
                        } catch (Throwable e) {
                           // On any exception the continuation is released before the exception
                           // propagates.
                           continuation.release();
                           throw e;
                        }
                     }

                     return continuation.getResult();
                  }

                  // The first try took an element directly: it is stored for the next read and
                  // true is returned without suspending.
                  target.cleanPrev();
                  this.state = result;
                  break;
               }

               // Reached only when the first try, made with no waiter, answers SUSPEND; that
               // answer is treated as impossible here.
               TaggedDispatcher.throwState("unreachable");
               return null;
            }
         }

         // True unless the channel was closed without a cause.
         return hasElement;
      } catch (Throwable thrown) {
         // Checked exceptions, such as a checked close cause, are rethrown without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
