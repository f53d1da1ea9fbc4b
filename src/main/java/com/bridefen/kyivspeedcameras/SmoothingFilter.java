/*
 * Exponential moving average starting at zero; with alpha 0.06 and input 10, the first update
 * returns 0.6.
 */
package com.bridefen.kyivspeedcameras;

public class SmoothingFilter {
    final double alpha;
    double smoothedValue;

    public SmoothingFilter(double alpha)
    {
        this.alpha = alpha;
        this.smoothedValue = 0;
    }

    public double update(double value)
    {
        smoothedValue = alpha * value + (1 - alpha) * smoothedValue;
        return smoothedValue;
    }
}
