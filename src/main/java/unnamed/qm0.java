package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Static helpers. */
public final class qm0 {

    /** The one-element list of preference sources (kind 3 of TaskDispatcher). */
    public static List wrapSettings(Object source) {
        return CollectionsKt.listOf(source);
    }

    /** Kotlin's buildSet end: the read-only set of a set builder. */
    public static Set build(Set builder) {
        return SetsKt.build(builder);
    }
}
