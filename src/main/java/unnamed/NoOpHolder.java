package unnamed;

import kotlin.Unit;

/** Kotlin's Unit, the result of a function that returns nothing. */
public final class NoOpHolder {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
