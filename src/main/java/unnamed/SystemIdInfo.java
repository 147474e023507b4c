/*
 * Value class linking a work spec id and its generation to a system id. Equality, hash code and
 * string form use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final int generation;
    public final String workSpecId;
    public final int systemId;

    /**
     * The parameter order is generation, systemId, workSpecId, which differs from both the field
     * order and the toString order.
     */
    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    public final int hashCode() {
        // The hash is (workSpecId.hashCode() * 31 + generation) * 31 + systemId, matching the
        // three fields compared in equals.
        return Integer.hashCode(this.systemId) + ((Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
