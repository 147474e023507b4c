/*
 * Wraps a bound method reference as a one-argument function: invoke casts the bound receiver to
 * SmsCallSettingsActivity, passes the argument as a String to removeCustomNumber, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import cz.telrilia.SmsCallSettingsActivity;

/**
 * A bound method reference used as a one-argument function. Kind 2 is
 * SmsCallSettingsActivity::removeCustomNumber.
 */
public final class FunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The first six arguments go to FunctionReferenceImpl, which keeps the receiver that
        // getBoundReceiver later returns.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ((SmsCallSettingsActivity) getBoundReceiver()).removeCustomNumber((String) arg);
        // Unit.INSTANCE is the result Kotlin callers of a Function1 expect.
        return Unit.INSTANCE;
    }
}
