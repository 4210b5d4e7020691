/*
 * Stand-in for com.google.android.gms.ads.VideoController (play-services-ads), which no registry
 * here serves. There is never video content.
 */
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;
    private boolean muted;

    /**
     * Always false here, and play, pause and stop do nothing, so the lifecycle callbacks are never
     * called.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    /**
     * Only a flag is stored; nothing is muted and onVideoMute is not called, unlike the public
     * class.
     */
    public void mute(boolean mute) {
        this.muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
