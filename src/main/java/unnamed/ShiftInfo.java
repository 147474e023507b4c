package unnamed;

/** One shift of the rotation: its letter and its colour as "#RRGGBB". */
public final class ShiftInfo {
    private final String name;
    private final String colorHex;

    public ShiftInfo(String name, String colorHex) {
        this.name = name;
        this.colorHex = colorHex;
    }

    public final String getName() {
        return name;
    }

    public final String getColorHex() {
        return colorHex;
    }
}
