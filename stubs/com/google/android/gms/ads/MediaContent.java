/*
 * Stand-in for com.google.android.gms.ads.MediaContent (play-services-ads), which no registry here
 * serves.
 */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    float getDuration();

    float getCurrentTime();

    VideoController getVideoController();

    boolean hasVideoContent();

    Drawable getMainImage();

    void setMainImage(Drawable image);
}
