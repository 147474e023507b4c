/*
 * Default CAM16 viewing conditions, computed once in the static initializer from the D65 white
 * point and a middle-gray background. The constructor only stores the ten values it is given.
 * DEFAULT is the single shared instance, and discountedRgb is a mutable array held by reference.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float achromaticResponse;
    public final float adaptingLuminance;
    public final float backgroundInduction;
    public final float backgroundRatio;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float[] discountedRgb;
    public final float fourthRootRatio;
    public final float surroundImpact;
    public final float zFactor;

    static {
        float[] whitePoint = CamUtils.WHITE_POINT_D65;
        // The adapting luminance L is derived from the middle-gray Y value.
        float luminance = (float) ((CamUtils.middleGrayY() * 63.66197723675813d) / 100.0d);
        float[][] matrix = CamUtils.XYZ_TO_CAM16RGB;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        // Each row of the XYZ-to-CAM16-RGB matrix is dotted with the white point, which gives the
        // white's red, green and blue responses.
        float redPartial = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float redPartial2 = redPartial + (row0[1] * whiteY);
        float whiteZ = whitePoint[2];
        float redWhite = redPartial2 + (row0[2] * whiteZ);
        float[] row1 = matrix[1];
        float greenPartial = row1[0] * whiteX;
        float greenPartial2 = greenPartial + (row1[1] * whiteY);
        float greenWhite = greenPartial2 + (row1[2] * whiteZ);
        float[] row2 = matrix[2];
        float bluePartial = row2[0] * whiteX;
        float bluePartial2 = bluePartial + (row2[1] * whiteY);
        float blueWhite = (row2[2] * whiteZ) + bluePartial2;
        // Degree of adaptation D = 1 - 0.2777778 * exp((-L - 42) / 92), with a surround factor of
        // 1, clamped to the range 0 to 1.
        float degree = (1.0f - ((float) Math.exp(((-luminance) - 42.0f) / 92.0f) * 0.2777778f)) * 1.0f;
        if (degree > 1.0d) {
            degree = 1.0f;
        } else if (degree < 0.0d) {
            degree = 0.0f;
        }
        // Per-channel discount factor D * 100 / white + 1 - D: D = 1 gives 100 / white, and D = 0
        // gives 1, meaning no discounting.
        float redD = ((100.0f / redWhite) * degree) + 1.0f - degree;
        float greenD = ((100.0f / greenWhite) * degree) + 1.0f - degree;
        float blueD = ((100.0f / blueWhite) * degree) + 1.0f - degree;
        float[] rgbD = {redD, greenD, blueD};
        // The luminance-level factor fl is built from k = 1 / (5L + 1) as 0.1 * (1 - k^4)^2 *
        // cbrt(5L) + k^4 * L.
        float k = 1.0f / ((luminance * 5.0f) + 1.0f);
        float k4 = k * k * k * k;
        float k4Complement = 1.0f - k4;
        float fl = (0.1f * k4Complement * k4Complement * (float) Math.cbrt(luminance * 5.0d)) + (k4 * luminance);
        // n is background Y over white Y. z = 1.48 + sqrt(n) and nbb = 0.725 / n^0.2 follow from
        // it.
        float n = CamUtils.middleGrayY() / whitePoint[1];
        float z = ((float) Math.sqrt(n)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        // Each discounted white channel, scaled by fl / 100, is raised to the power 0.42.
        float[] adapted = {(float) Math.pow(rgbD[0] * fl * redWhite / 100.0d, 0.42d), (float) Math.pow(rgbD[1] * fl * greenWhite / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * blueWhite / 100.0d, 0.42d)};
        float adaptedRed = adapted[0];
        float adaptedGreen = adapted[1];
        float adaptedBlue = adapted[2];
        // Each adapted channel x is compressed to 400x / (x + 27.13).
        float[] compressed = {(adaptedRed * 400.0f) / (adaptedRed + 27.13f), (adaptedGreen * 400.0f) / (adaptedGreen + 27.13f), (400.0f * adaptedBlue) / (adaptedBlue + 27.13f)};
        // The achromatic white response is (2R + G + 0.05B) * nbb, taken from the compressed
        // channels.
        float aw = ((compressed[2] * 0.05f) + ((compressed[0] * 2.0f) + compressed[1])) * nbb;
        // The arguments, in constructor order, are n, aw, nbb twice, 0.69, 1.0, the discount
        // factors, fl, fl^0.25 and z. The fields hold these values under the constructor's
        // parameter names.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float brightnessInduction, float backgroundInduction, float surroundImpact, float chromaticInduction, float[] discountedRgb, float backgroundRatio, float fourthRootRatio, float zFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.backgroundInduction = backgroundInduction;
        this.surroundImpact = surroundImpact;
        this.chromaticInduction = chromaticInduction;
        this.discountedRgb = discountedRgb;
        this.backgroundRatio = backgroundRatio;
        this.fourthRootRatio = fourthRootRatio;
        this.zFactor = zFactor;
    }
}
