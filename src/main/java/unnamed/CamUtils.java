package unnamed;

/** The constants of androidx.core's CamUtils that ViewingConditions reads. */
public final class CamUtils {

    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** CamUtils.yFromLStar(50): the luminance of middle grey. */
    public static float middleGrayY() {
        return 18.418652f;
    }
}
