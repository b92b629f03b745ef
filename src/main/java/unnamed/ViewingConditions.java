/*
 * Holds precomputed viewing-condition parameters for a color-appearance calculation. DEFAULT is
 * built once, in the static block, from CoroutineSupport's white point, color matrix and
 * background luminance. The block maps the white point through the matrix, then derives an
 * adaptation degree, per-channel factors, a luminance adaptation value and the background terms,
 * and finally an achromatic response for white.
 */
package unnamed;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nBb;
    public final float nCb;
    public final float surroundFactor;
    public final float nc;
    public final float[] rgbFactors;
    public final float backgroundInduction;
    public final float z;
    public final float fLRoot;

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nBb, float nCb, float surroundFactor, float nc, float[] rgbFactors, float backgroundInduction, float z, float fLRoot) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nBb = nBb;
        this.nCb = nCb;
        this.surroundFactor = surroundFactor;
        this.nc = nc;
        this.rgbFactors = rgbFactors;
        this.backgroundInduction = backgroundInduction;
        this.z = z;
        this.fLRoot = fLRoot;
    }

    static {
        final float[] whitePoint = CoroutineSupport.whitePoint;
        // 63.66197723675813 is 200 / PI
        final float luminance = (float)(CoroutineSupport.backgroundLuminance() * 63.66197723675813 / 100.0);
        final float[][] matrix = CoroutineSupport.colorMatrix;
        final float wx = whitePoint[0];
        final float[] row0 = matrix[0];
        final float wy = whitePoint[1];
        final float wz = whitePoint[2];
        // rW, gW and bW are the white point multiplied by each matrix row.
        final float rW = row0[0] * wx + row0[1] * wy + row0[2] * wz;
        final float[] row1 = matrix[1];
        final float gW = row1[0] * wx + row1[1] * wy + row1[2] * wz;
        final float[] row2 = matrix[2];
        final float bW = wx * row2[0] + wy * row2[1] + wz * row2[2];
        // 0.2777778 is 1/3.6, and the trailing factor is 1. Example: luminance 0 gives exp(-42/92)
        // ≈ 0.634, times 0.278 ≈ 0.176, so the degree is about 0.824.
        float degree = (1.0f - (float)Math.exp((-luminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        final double degreeValue = degree;
        // Clamps the degree into [0, 1].
        if (degreeValue > 1.0) {
            degree = 1.0f;
        } else if (degreeValue < 0.0) {
            degree = 0.0f;
        }
        // Each factor is degree × 100 / white + 1 − degree: degree 1 gives 100 / white, and degree
        // 0 gives 1.
        final float[] rgbD = {
                100.0f / rW * degree + 1.0f - degree,
                100.0f / gW * degree + 1.0f - degree,
                100.0f / bW * degree + 1.0f - degree };
        // With luminance 0, k and k4 are 1, so fl becomes 0 and every later response built from fl
        // is 0.
        final float k = 1.0f / (5.0f * luminance + 1.0f);
        final float k4 = k * k * k * k;
        final float k4F = 1.0f - k4;
        final float fl = 0.1f * k4F * k4F * (float)Math.cbrt(luminance * 5.0) + k4 * luminance;
        // n is the background luminance relative to the white point's second component.
        final float n = CoroutineSupport.backgroundLuminance() / whitePoint[1];
        final double nValue = n;
        // Example: n = 0.2 gives sqrt 0.447, so zValue ≈ 1.927, and 0.2^0.2 ≈ 0.725, so nbb ≈ 1.0.
        final float zValue = (float)Math.sqrt(nValue) + 1.48f;
        final float nbb = 0.725f / (float)Math.pow(nValue, 0.2);
        final float[] rgbAFactors = {
                (float)Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float)Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
                (float)Math.pow(rgbD[2] * fl * bW / 100.0, 0.42) };
        final float rAF = rgbAFactors[0];
        final float gAF = rgbAFactors[1];
        final float bAF = rgbAFactors[2];
        // Each response is 400x / (x + 27.13), which grows with x but stays below 400.
        final float[] rgbA = {
                rAF * 400.0f / (rAF + 27.13f),
                gAF * 400.0f / (gAF + 27.13f),
                400.0f * bAF / (bAF + 27.13f) };
        final float rg = rgbA[0] * 2.0f + rgbA[1];
        // aw = (2 × red + green + 0.05 × blue) × nbb.
        final float aw = (rgbA[2] * 0.05f + rg) * nbb;
        // Arguments go in constructor order: n becomes adaptingLuminance, nbb fills both nBb and
        // nCb, fl becomes backgroundInduction, fl^0.25 becomes z, and zValue becomes fLRoot.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float)Math.pow(fl, 0.25), zValue);
    }
}
