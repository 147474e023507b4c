/*
 * Value wrapper for a string key, equal by content so that it can serve as a hash-map key;
 * toString returns the raw string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey
{
    public final String value;

    public StringKey(String value)
    {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (!(other instanceof StringKey))
        {
            return false;
        }

        StringKey stringKey = (StringKey) other;
        // areEqual accepts null on either side, but hashCode below needs a non-null value.
        return Intrinsics.areEqual(value, stringKey.value);
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        return value;
    }
}
