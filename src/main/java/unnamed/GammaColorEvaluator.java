/*
 * Blends two packed ARGB ints for property animations, converting each color channel to linear
 * light before interpolating and back afterwards, while alpha is blended directly.
 */
package unnamed;

import android.animation.TypeEvaluator;

// Interpolates ARGB colors; the RGB channels are blended in linear (gamma 2.2) space.
public final class GammaColorEvaluator implements TypeEvaluator {
  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    int startColor = (Integer)startValue;
    float startAlpha = (startColor >> 24 & 255)/255.0F;
    int endColor = (Integer)endValue;
    // Each channel is scaled to 0..1 and raised to 2.2; for example 128 gives (128/255)^2.2 ≈
    // 0.2195.
    float startRed = (float)Math.pow((startColor >> 16 & 255)/255.0F, 2.2);
    float startGreen = (float)Math.pow((startColor >> 8 & 255)/255.0F, 2.2);
    float startBlue = (float)Math.pow((startColor & 255)/255.0F, 2.2);
    float endRed = (float)Math.pow((endColor >> 16 & 255)/255.0F, 2.2);
    float endGreen = (float)Math.pow((endColor >> 8 & 255)/255.0F, 2.2);
    float endBlue = (float)Math.pow((endColor & 255)/255.0F, 2.2);
    float alpha = TextUtils2.scaleValue((endColor >> 24 & 255)/255.0F, startAlpha, fraction, startAlpha);
    float red = TextUtils2.scaleValue(endRed, startRed, fraction, startRed);
    float green = TextUtils2.scaleValue(endGreen, startGreen, fraction, startGreen);
    float blue = TextUtils2.scaleValue(endBlue, startBlue, fraction, startBlue);
    // 0.4545... is 1/2.2, which undoes the earlier power: 0.2195^(1/2.2) ≈ 0.502, and 0.502 × 255
    // rounds back to 128.
    float redValue = (float)Math.pow(red, 0.45454545454545453)*255.0F;
    float greenValue = (float)Math.pow(green, 0.45454545454545453)*255.0F;
    float blueValue = (float)Math.pow(blue, 0.45454545454545453)*255.0F;
    // The rounded channels are shifted back into their bytes, with alpha in the top byte.
    return Math.round(alpha*255.0F) << 24 | Math.round(redValue) << 16 |
    Math.round(greenValue) << 8 | Math.round(blueValue);
  }
}
