package unnamed;

import android.content.Context;

import cz.telrilia.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Creates a lazily built value; kind picks which: 0 = the settings (the about screen), 1 = the DAO
 * of the database it captures.
 */
public final class InitializerLambda implements Function0<Object> {

    public final int kind;
    public final Object captured;

    public InitializerLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CommonUtils.prefs((Context) captured);
            case 1:
            default:
                // The DAO of the AppDatabase_Impl captured.
                return new EmergencyDispatchDao_Impl((AppDatabase_Impl) captured);
        }
    }
}
