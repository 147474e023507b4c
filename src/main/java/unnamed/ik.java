package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under its R8 name. */
public interface ik extends Continuation {
}
