/*
 * Stand-in for com.skydoves.balloon.ArrowOrientation (Balloon), which no registry here serves.
 */
package com.skydoves.balloon;

public enum ArrowOrientation {
    BOTTOM,
    TOP,
    START,
    END
}
