/*
 * A controller judges a tracked state as blocking or not, with a reason code; its tracker holds
 * the state, listeners and receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.LinkedHashSet;
import java.util.Set;

/** androidx.work BaseConstraintController with its broadcast tracker, as TaskContinuation kind 2 uses them. */
public abstract class ConstraintController {
    public Tracker tracker;

    public abstract boolean isConstrained(Object state);

    public abstract int reason();

    /** androidx.work BroadcastReceiverConstraintTracker. */
    public abstract static class Tracker {
        public final Object lock = new Object();
        /**
         * Insertion-ordered set: a listener added twice is kept once, and listeners are visited in
         * the order they were added.
         */
        public final Set<Object> listeners = new LinkedHashSet<>();
        public Object currentState;
        public Context appContext;
        public BroadcastReceiver receiver;

        public abstract Object readSystemState();

        public abstract IntentFilter intentFilter();
    }
}
