/*
 * A zero-argument function that switches on kind and returns one of several values: reflective
 * handles into SQLiteDatabase internals, the Unit instance, a new setup wizard fragment, or true.
 * The reflective kinds catch every Throwable and return null, so callers must check for null.
 * Kinds 4 to 10 build a fresh fragment on each call, and kinds 4 and 10 both return a
 * SetupInfoFragment that differs only in its is_final argument.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function whose invoke() result is chosen by kind, from 0 to 11. Any other kind throws.
 */
public final class FactoryLambda implements Function0<Object> {

    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; this constructor behaves the same as the one above.
     */
    public FactoryLambda(int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                try {
                    // getDeclaredMethod also finds non-public methods, and setAccessible(true) is
                    // needed before such a method can be invoked.
                    Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    threadSession.setAccessible(true);
                    result = threadSession;
                } catch (Throwable e) {
                    result = null;
                }
                return result;
            case 1:
                try {
                    // Uses the getThreadSession method of kind 0 and looks up
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // its return type. The result is null if either lookup fails.
                    Method sessionMethod = (Method) new FactoryLambda(0).invoke();

                    // A fresh FactoryLambda(0) is built on each call, so the getThreadSession
                    // lookup is repeated every time kind 1 runs.
                    Object found = null;
                    if (sessionMethod != null) {
                        Class sessionClass = sessionMethod.getReturnType();

                        Object beginMethod = null;
                        if (sessionClass != null) {
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Integer.TYPE;
                            paramTypes[1] = SQLiteTransactionListener.class;
                            paramTypes[2] = Integer.TYPE;
                            paramTypes[3] = CancellationSignal.class;

                            // getDeclaredMethod throws NoSuchMethodException when no method
                            // matches the four parameter types; the catch below turns that into
                            // null.
                            Method method = sessionClass.getDeclaredMethod("beginTransaction", paramTypes);
                            beginMethod = method;
                        }
                        found = beginMethod;
                    }
                    result = found;
                } catch (Throwable e) {
                    result = null;
                }
                return result;
            case 2:
                // Kinds 2 and 3 both return the shared Unit instance.
                return Unit.INSTANCE;

            case 3:
                return Unit.INSTANCE;

            case 4:
                SetupInfoFragment fragment = new SetupInfoFragment();
                Bundle args = new Bundle();
                // is_final is false here and true in kind 10; the fragment reads this argument
                // from its Bundle.
                args.putBoolean("is_final", false);

                fragment.setArguments(args);

                return fragment;
            case 5:
                return new SetupChannelsFragment();

            case 6:
                return new SetupPermissionsFragment();

            case 7:
                return new SetupUnitFragment();

            case 8:
                return new SetupRegionsFragment();

            case 9:
                return new SetupSettingsFragment();

            case 10:
                SetupInfoFragment fragment2 = new SetupInfoFragment();
                Bundle args2 = new Bundle();
                args2.putBoolean("is_final", true);

                fragment2.setArguments(args2);

                return fragment2;

            case 11:
                // Autoboxed to Boolean.TRUE because invoke returns Object.
                return true;

            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }


}
