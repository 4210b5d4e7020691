/*
 * Stand-in for com.skydoves.balloon.OnBalloonDismissListener (Balloon), which no registry here
 * serves.
 */
package com.skydoves.balloon;

public interface OnBalloonDismissListener {
    void onBalloonDismiss();
}
