/*
 * Returns a value for an input in [0,1] by straight-line interpolation between evenly spaced table
 * entries; inputs outside that range clamp to 0 or 1.
 */
package animation;

import android.view.animation.Interpolator;

/**
 * A pre-computed approximation of an {@code Interpolator}.
 */
public abstract class LookupTableInterpolator implements Interpolator {

    public final float[] mValues;
    public final float mStepSize;

    public LookupTableInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (mValues.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Example with 5 entries (step 0.25) and input 0.6: position 2, quantized 0.5, weight 0.4,
        // result v2 + 0.4·(v3 − v2). The min cap keeps position+1 inside the table.
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
        float quantized = position * mStepSize;
        float difference = input - quantized;
        float weight = difference / mStepSize;
        return mValues[position] + weight * (mValues[position + 1] - mValues[position]);
    }
}
