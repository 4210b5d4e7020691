package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.ads.BannerAdListener;

import applock.fingerprintpassword.applockz.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.q70;

import common.AppUtils;
import common.BannerStyleable;

import app.binding.LottieBaseBinding;

import extensions.ViewUtils;

import units.DimensionUtils;

/**
 * Banner whose size is derived from a given width. Call configure() before the static loadAd();
 * clear() releases the views it holds.
 */
public final class BannerAdaptiveView extends FrameLayout {

    public static final int DEFAULT_INT = 0;

    public int width;

    public AdView adView;

    public LottieBaseBinding binding;

    public int backgroundColor;

    public String adUnitId;

    public int animationRes;

    public int adaptiveType;

    public BannerAdaptiveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.backgroundColor = R.color.transparent;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ad_banner_adaptive, this, true, null);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                BannerStyleable.BANNER_ADAPTIVE_VIEW, 0, 0);

        // Index 0 is the first attribute of BannerStyleable.BANNER_ADAPTIVE_VIEW. When that
        // attribute is absent, the resolved transparent colour is the fallback.
        backgroundColor = typedArray.getInt(0, ContextCompat.getColor(context, R.color.transparent));

        // The TypedArray must not be read after recycle(), so every attribute is read above.
        typedArray.recycle();
    }

    /**
     * This always resets adaptiveType to DEFAULT_INT, so the next loadAd() takes the anchored
     * branch. With width 0 the anchored height comes out at the floor of 50.
     */
    public final void configure(int width, int animationRes, String adUnitId) {
        this.adUnitId = adUnitId;
        this.adaptiveType = DEFAULT_INT;
        this.width = width;
        this.animationRes = animationRes;
    }

    public final LottieBaseBinding getBinding() {
        return binding;
    }

    public final void setBinding(LottieBaseBinding binding) {
        this.binding = binding;
    }

    /**
     * Without a network connection, frameBottom is hidden and no request is made.
     */
    public static void loadAd(BannerAdaptiveView view) {
        AdSize adSize;
        LottieAnimationView animationView;
        try {
            Context context = view.getContext();
            if (!AppUtils.isNetworkConnected(context)) {
                LottieBaseBinding binding = view.binding;
                if (binding != null) {
                    FrameLayout frameBottom = binding.frameBottom;
                    if (frameBottom != null) {
                        ViewUtils.setVisible(frameBottom, false);
                        return;
                    }
                }
                return;
            }

            // This replaces the animationRes given to configure(), so the small loader is always
            // the one played.
            view.animationRes = R.raw.loading_banner_adaptive_small;
            try {
                LottieBaseBinding binding = view.binding;
                if (binding != null) {
                    FrameLayout frameBottom = binding.frameBottom;
                    if (frameBottom != null) {
                        frameBottom.setBackgroundColor(view.backgroundColor);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            view.adView = null;
            int adaptiveType = view.adaptiveType;

            if (adaptiveType == DEFAULT_INT) {
                // Anchored adaptive size: height follows the width, clamped between 50 and the screen-based maximum
                Context adContext = view.getContext();
                int width = view.width;
                int screenHeight = q70.d(adContext);

                // On -1 the fixed AdSize.k is used instead of a computed size.
                if (screenHeight == -1) {
                    adSize = AdSize.k;
                } else {
                    // The cap is at most 90. For a screenHeight of 800 it is min(90, 120) = 90;
                    // for 300 it is round(45) = 45.
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));

                    int bannerHeight;
                    // Example heights: width 700 gives round(86.54) = 87; 650 gives 81; 600 gives
                    // round(76.92) = 77; 500 gives 68; 360 gives round(56.25) = 56.
                    if (width > 655) {
                        bannerHeight = Math.round(width / 728.0F * 90.0F);
                    } else {
                        if (width > 632) {
                            bannerHeight = 81;
                        } else {
                            if (width > 526) {
                                bannerHeight = Math.round(width / 468.0F * 60.0F);
                            } else {
                                if (width > 432) {
                                    bannerHeight = 68;
                                } else {
                                    bannerHeight = Math.round(width / 320.0F * 50.0F);
                                }
                            }
                        }
                    }

                    // The floor of 50 is applied last, so it wins over a smaller cap. A cap of 45
                    // still yields 50.
                    int adHeight = Math.max(Math.min(bannerHeight, maxHeight), 50);
                    adSize = new AdSize(width, adHeight);
                }

                adSize.d = true;
            } else {
                // Inline adaptive size limited by the screen-based maximum height
                Context adContext = view.getContext();
                int width = view.width;
                int screenHeight = q70.d(adContext);
                adSize = new AdSize(width, 0);
                if (screenHeight == -1) {
                    adSize = AdSize.k;
                } else {
                    adSize.f = screenHeight;
                    adSize.e = true;
                }
            }

            LottieBaseBinding binding = view.binding;
            if (binding != null) {
                animationView = binding.animationView;
            } else {
                animationView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The catch above returns, so adSize and animationView are always assigned by this point.
        int adHeight = adSize.b;

        try {
            if (animationView != null) {
                // The loader is given the same dp height as the requested banner.
                animationView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(adHeight)));
            }

            if (view.adaptiveType == DEFAULT_INT) {
                LottieBaseBinding bindingSmall = view.binding;
                if (bindingSmall != null) {
                    LottieAnimationView smallAnimationView = bindingSmall.animationView;

                    if (smallAnimationView != null) {
                        smallAnimationView.setAnimation(view.animationRes);
                        smallAnimationView.f();
                    }
                }
            } else {
                LottieBaseBinding bindingBig = view.binding;
                if (bindingBig != null) {
                    LottieAnimationView bigAnimationView = bindingBig.animationView;

                    if (bigAnimationView != null) {
                        bigAnimationView.setAnimation(R.raw.loading_banner_adaptive_big);
                        bigAnimationView.f();
                    }
                }
            }

            new AdView(view.getContext()).removeAllViews();

            AdView adViewMain = new AdView(view.getContext());
            adViewMain.setAdSize(adSize);
            String adUnitId = view.adUnitId;

            // A missing ad unit id is passed as an empty string rather than null.
            adViewMain.setAdUnitId(adUnitId == null ? "" : adUnitId);
            adViewMain.setAdListener(new BannerAdListener(view, adViewMain, null));

            AdRequest.Builder builder = new AdRequest.Builder();
            adViewMain.loadAd(new AdRequest(builder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This drops the reference to adView after emptying it, then empties frameTop. It is safe to
     * call repeatedly.
     */
    public final void clear() {
        if (this.adView != null) {
            ViewGroup adView = this.adView;
            if (adView != null) {
                adView.removeAllViews();
            }
        }
        this.adView = null;
        if (this.binding != null) {
            LottieBaseBinding binding = this.binding;
            if (binding != null) {
                ViewGroup frameTop = binding.frameTop;
                if (frameTop != null) {
                    frameTop.removeAllViews();
                }
            }
        }
    }
}
