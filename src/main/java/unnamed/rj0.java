package unnamed;

/** Helper bag under an R8 name. Here only what the library copy m31 uses (androidx.core CamUtils constants). */
public abstract class rj0 {
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};
    public static final float[][] CONE_MATRIX = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** CamUtils.yFromLStar(50): the luminance of middle grey. */
    public static float middleGrayY() {
        return 18.418652f;
    }
}
