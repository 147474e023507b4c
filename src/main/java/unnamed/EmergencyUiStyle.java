/*
 * Immutable value that pairs an icon resource id with a color resource id. Equality and hashing
 * use both ints, so two instances with the same pair act as the same map key.
 */
package unnamed;

public final class EmergencyUiStyle {

    public final int iconRes;
    public final int colorRes;

    public EmergencyUiStyle(int iconRes, int colorRes) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof EmergencyUiStyle)) {
            return false;
        }

        EmergencyUiStyle other = (EmergencyUiStyle) obj;

        if (this.iconRes != other.iconRes) {
            return false;
        }
        return this.colorRes == other.colorRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so iconRes 2 and colorRes 5 give 2*31+5 = 67.
        return (Integer.hashCode(iconRes) * 31) + Integer.hashCode(colorRes);
    }

    @Override
    public final String toString() {
        return "EmergencyUiStyle(iconRes=" + iconRes + ", colorRes=" + colorRes + ")";
    }
}
