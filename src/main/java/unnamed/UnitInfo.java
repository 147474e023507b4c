package unnamed;

/** A unit found or created: its document id, name and invite code. */
public final class UnitInfo {
    public final String unitId;
    public final String unitName;
    public final String inviteCode;

    public UnitInfo(String unitId, String unitName, String inviteCode) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.inviteCode = inviteCode;
    }
}
