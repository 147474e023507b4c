package unnamed;

/**
 * Ways a SQLite transaction can begin.
 */
public enum TransactionMode
{
    /**
     * Declaration order fixes the ordinals, so reordering changes any ordinal-based use.
     */
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
