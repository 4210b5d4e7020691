/*
 * Stand-in for com.skydoves.balloon.BalloonSizeSpec (Balloon), which no registry here serves.
 */
package com.skydoves.balloon;

public final class BalloonSizeSpec {
    public static final int WRAP = Integer.MIN_VALUE;

    private BalloonSizeSpec() {
    }
}
