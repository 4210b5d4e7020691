/*
 * Stand-in for com.skydoves.balloon.OnBalloonClickListener (Balloon), which no registry here
 * serves.
 */
package com.skydoves.balloon;

import android.view.View;

public interface OnBalloonClickListener {
    void onBalloonClick(View view);
}
