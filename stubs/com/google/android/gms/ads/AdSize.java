/*
 * Stand-in for com.google.android.gms.ads.AdSize (play-services-ads), which no registry here
 * serves. Sizes are in dp; pixel sizes come from the context's display metrics.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50, "320x50_mb");
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "468x60_as");
    public static final AdSize LARGE_BANNER = new AdSize(320, 100, "320x100_as");
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "728x90_as");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250_as");
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "160x600_as");
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT, "smart_banner");
    public static final AdSize FLUID = new AdSize(-3, -4, "fluid");
    public static final AdSize INVALID = new AdSize(0, 0, "invalid");
    public static final AdSize SEARCH = new AdSize(-3, 0, "search_v2");

    private final int width;
    private final int height;
    private final String name;

    /**
     * There is no range check here; the public constructor throws IllegalArgumentException for a
     * negative width other than FULL_WIDTH or a negative height other than AUTO_HEIGHT.
     */
    public AdSize(int width, int height) {
        this(width, height, (width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x"
                + (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)) + "_as");
    }

    private AdSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFullWidth() {
        return width == FULL_WIDTH;
    }

    public boolean isAutoHeight() {
        return height == AUTO_HEIGHT;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (width == FULL_WIDTH) {
            return metrics.widthPixels;
        }
        return Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // AUTO_HEIGHT is resolved here through the anchored adaptive formula below; the public
        // class gives smart banners 32, 50 or 90 dp by screen height.
        if (height == AUTO_HEIGHT) {
            return anchored(Math.round(metrics.widthPixels / metrics.density),
                    Math.round(metrics.heightPixels / metrics.density)).getHeightInPixels(context);
        }
        return Math.round(height * metrics.density);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return anchored(width, Math.round(metrics.heightPixels / metrics.density));
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return anchored(width, Math.round(Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density));
    }

    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return anchored(width, Math.round(Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density));
    }

    /** An inline adaptive banner: its height (0 here) is only known once an ad is served. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        // maxHeight is dropped here, while the public class keeps it as the cap on the height of
        // the ad served.
        return new AdSize(width, 0);
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return getInlineAdaptiveBannerAdSize(width, Math.round(metrics.heightPixels / metrics.density));
    }

    /**
     * The anchored banner for a width and screen height in dp: the height follows the width (the
     * standard banner shapes), capped at 15% of the screen height (at most 90) and at least 50.
     */
    private static AdSize anchored(int width, int screenHeightDp) {
        int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
        int bannerHeight;
        if (width > 655) {
            bannerHeight = Math.round(width / 728.0f * 90.0f);
        } else if (width > 632) {
            bannerHeight = 81;
        } else if (width > 526) {
            bannerHeight = Math.round(width / 468.0f * 60.0f);
        } else if (width > 432) {
            bannerHeight = 68;
        } else {
            bannerHeight = Math.round(width / 320.0f * 50.0f);
        }
        return new AdSize(width, Math.max(Math.min(bannerHeight, maxHeight), 50));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && name.equals(size.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
