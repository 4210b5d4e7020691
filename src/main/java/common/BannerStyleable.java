package common;

import applock.fingerprintpassword.applockz.R;

/**
 * The banner views' attribute sets under the names those views read them by.
 */
public final class BannerStyleable {
    public static final int[] BANNER_ADAPTIVE_VIEW = R.styleable.BannerAdaptiveView;
    public static final int[] BANNER_NORMAL_VIEW = R.styleable.BannerNormalView;
}
