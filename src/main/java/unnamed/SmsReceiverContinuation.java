package unnamed;

import android.content.Context;

import cz.telrilia.SmsReceiver;

import java.util.Iterator;
import java.util.Set;

/**
 * Keeps the locals of processMessages (settings, context, iterator and recipients) across
 * suspension, so the loop can carry on where it stopped.
 */
public final class SmsReceiverContinuation extends Continuation2 {
    public ColorHolder settings;
    public Context context;
    public int label;
    public final SmsReceiver receiver;
    public Iterator iterator;
    public Object result;
    public Set recipients;

    public SmsReceiverContinuation(SmsReceiver smsReceiver, Continuation2 continuation) {
        super(continuation);
        this.receiver = smsReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int defaultValue = SmsReceiver.DEFAULT_VALUE;
        // The arguments are null because the state travels in the fields of this object.
        return this.receiver.processMessages(null, null, this);
    }
}
