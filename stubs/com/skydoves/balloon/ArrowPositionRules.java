/*
 * Stand-in for com.skydoves.balloon.ArrowPositionRules (Balloon), which no registry here serves.
 */
package com.skydoves.balloon;

public enum ArrowPositionRules {
    ALIGN_BALLOON,
    ALIGN_ANCHOR
}
