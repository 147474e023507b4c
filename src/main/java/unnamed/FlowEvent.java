package unnamed;

/** A unit found or created: its document id, name and invite code. */
public final class FlowEvent {
    public final String unitId;
    public final String unitName;
    public final String inviteCode;

    public FlowEvent(String unitId, String unitName, String inviteCode) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.inviteCode = inviteCode;
    }
}
