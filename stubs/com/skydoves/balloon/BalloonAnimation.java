/*
 * Stand-in for com.skydoves.balloon.BalloonAnimation (Balloon), which no registry here serves.
 */
package com.skydoves.balloon;

public enum BalloonAnimation {
    NONE,
    ELASTIC,
    FADE,
    CIRCULAR,
    OVERSHOOT
}
