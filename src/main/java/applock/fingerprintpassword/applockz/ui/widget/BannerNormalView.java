/*
 * Shows a fixed 300x250 dp banner, with a Lottie loading animation as its placeholder, and reuses
 * one AdView across instances through AppLockerApplication's cachedBannerAdView. Offline, loadAd
 * hands bannerLeftFrame to ViewUtils.setVisible with false. Otherwise it colors that frame, sizes
 * and plays the animation, shows any cached banner through loadCachedAd, and always requests a new
 * one through loadNewAd. loadNewAd empties the shared cache, and its listener puts the loaded
 * AdView into bannerRightFrame and records it as adViewCurrent. clear reverses this: it hands
 * adViewCurrent back to the cache and destroys every other AdView in the right frame, so the
 * current banner outlives this view.
 */
package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import applock.fingerprintpassword.applockz.AppLockerApplication;
import applock.fingerprintpassword.applockz.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import common.AppUtils;
import common.BannerStyleable;


import app.binding.AbstractAdBannerLayoutBinding;

import extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import applock.prefs.AppLockPrefs;
import units.DimensionUtils;


public final class BannerNormalView extends FrameLayout {

    public static final int DEFAULT_INT = 0;

    public int backgroundColor;

    /**
     * This class has no setter for this field, so callers assign it directly; null is sent as an
     * empty string.
     */
    public String adUnitId;

    public AbstractAdBannerLayoutBinding binding;

    /**
     * The banner being shown; clear stores it as the application-wide cached banner.
     */
    public AdView adViewCurrent;

    public BannerNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.backgroundColor = R.color.transparent;

        // attachToRoot is true, so the layout's frames and animation become children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ad_banner_normal, this, true, null);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                BannerStyleable.BANNER_NORMAL_VIEW, 0, 0);

        // Reads index 0 of the styleable array; the default is the transparent color resolved to
        // an ARGB int.
        backgroundColor = typedArray.getInt(0, ContextCompat.getColor(context, R.color.transparent));

        typedArray.recycle();
    }

    /**
     * The callback may be null. It gets false when the request fails and true when the ad is
     * opened, and it is never called when offline or when an exception is caught here.
     */
    public final void loadAd(Function1<? super Boolean, Unit> onLoadBannerResult) {
        try {
            if (!AppUtils.isNetworkConnected(getContext())) {
                AbstractAdBannerLayoutBinding binding = this.binding;
                if (binding != null) {
                    FrameLayout bannerLeftFrame = binding.bannerLeftFrame;
                    if (bannerLeftFrame != null) {
                        ViewUtils.setVisible(bannerLeftFrame, false);
                    }
                }
            } else {
                AbstractAdBannerLayoutBinding binding = this.binding;
                if (binding != null) {
                    FrameLayout bannerLeftFrame = binding.bannerLeftFrame;
                    if (bannerLeftFrame != null) {
                        bannerLeftFrame.setBackgroundColor(backgroundColor);
                    }
                }

                new AdSize(300, 250);

                LottieAnimationView animationView = null;
                if (this.binding != null) {
                    animationView = this.binding.loadingAnimation;
                }
                if (animationView != null) {
                    // The 250 dp height matches the 300x250 ad, so the placeholder takes the
                    // banner's space.
                    animationView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            DimensionUtils.dpToPx(250)));
                }

                AbstractAdBannerLayoutBinding animationBinding = this.binding;
                if (animationBinding != null) {
                    LottieAnimationView loadingAnimation = animationBinding.loadingAnimation;
                    if (loadingAnimation != null) {
                        loadingAnimation.setAnimation(R.raw.loading_banner_adaptive_big);
                        loadingAnimation.playAnimation();
                    }
                }

                AppLockerApplication app = AppLockerApplication.instance;
                boolean onLoadBannerFromCached = (AppLockerApplication.Companion.getInstance().cachedBannerAdView != null);
                // Trace with a cache: the cached AdView is added and shown at once, and the
                // animation is hidden. When the new ad loads, both AdViews sit in the right frame
                // and adViewCurrent points to the new one.
                if (onLoadBannerFromCached) {
                    // Show the cached banner right away, then fetch a fresh one
                    loadCachedAd();
                    loadNewAd(onLoadBannerResult);
                } else {
                    loadNewAd(onLoadBannerResult);
                }
            }
        } catch (Exception e) {
            // This also catches exceptions thrown from loadCachedAd and loadNewAd, so any of them
            // hides the left frame.
            AbstractAdBannerLayoutBinding binding = this.binding;
            if (binding != null) {
                FrameLayout bannerLeftFrame = binding.bannerLeftFrame;
                if (bannerLeftFrame != null) {
                    ViewUtils.setVisible(bannerLeftFrame, false);
                }
            }
            e.printStackTrace();
        }
    }

    /**
     * Call this before the view goes away, so the shown banner is kept for the next instance.
     */
    public final void clear() {
        AppLockerApplication app = AppLockerApplication.instance;
        // Stored before the frame is emptied; a null adViewCurrent also clears the cache.
        AppLockerApplication.Companion.getInstance().cachedBannerAdView = this.adViewCurrent;
        AdView adViewGo = new AdView(getContext());
        adViewGo.removeAllViews();

        AbstractAdBannerLayoutBinding binding = this.binding;
        if (binding != null) {
            ViewGroup bannerRightFrame = binding.bannerRightFrame;
            if (bannerRightFrame != null) {
                // Every AdView except the kept one is destroyed, including a cached banner that an
                // onAdLoaded has replaced as current.
                for (int i = 0; i < bannerRightFrame.getChildCount(); i++) {
                    View child = bannerRightFrame.getChildAt(i);
                    if (child instanceof AdView && child != this.adViewCurrent) {
                        ((AdView) child).destroy();
                    }
                }
                // Detaching the kept banner is required, because addView in loadCachedAd throws
                // for a view that still has a parent.
                bannerRightFrame.removeAllViews();
            }
        }
    }

    /**
     * Shows the right frame and hides the animation even without a cache, which leaves an empty
     * right frame until a new ad loads.
     */
    public final void loadCachedAd() {
        AppLockerApplication app = AppLockerApplication.instance;

        boolean hasCachedAd = AppLockerApplication.Companion.getInstance().cachedBannerAdView != null;

        if (hasCachedAd) {
            adViewCurrent = AppLockerApplication.Companion.getInstance().cachedBannerAdView;
            AbstractAdBannerLayoutBinding cachedBinding = binding;

            if (cachedBinding != null) {
                ViewGroup bannerRightFrame = cachedBinding.bannerRightFrame;
                if (bannerRightFrame != null) {
                    // The cached view must have no parent here, which clear ensures by emptying
                    // the previous frame.
                    bannerRightFrame.addView(AppLockerApplication.Companion.getInstance().cachedBannerAdView);
                }
            }
        }
        AbstractAdBannerLayoutBinding frameBinding = binding;

        if (frameBinding != null) {
            FrameLayout bannerRightFrame = frameBinding.bannerRightFrame;
            if (bannerRightFrame != null) {
                ViewUtils.showIf(bannerRightFrame, true);
            }
        }
        AbstractAdBannerLayoutBinding animationBinding = binding;
        if (animationBinding != null) {
            LottieAnimationView loadingAnimation = animationBinding.loadingAnimation;
            if (loadingAnimation != null) {
                ViewUtils.showIf(loadingAnimation, false);
            }
        }
    }

    public final void loadNewAd(Function1<? super Boolean, Unit> onLoadBannerResult) {
        AppLockerApplication app = AppLockerApplication.instance;
        // From here on, the previously cached banner is referenced only by adViewCurrent and this
        // view's frame.
        AppLockerApplication.Companion.getInstance().cachedBannerAdView = null;

        // A fixed 300x250 dp size, unlike the adaptive banner.
        AdSize adSize = new AdSize(300, 250);

        AdView adView = new AdView(getContext());
        adView.setAdSize(adSize);
        String adUnitId = this.adUnitId;
        if (adUnitId == null) {
            adUnitId = "";
        }

        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            // Puts the freshly loaded banner into the right frame
            @Override
            public final void onAdLoaded() {
                BannerNormalView view = BannerNormalView.this;
                // Replaces any cached banner as current, so that banner becomes a non-current
                // child and is destroyed on the next clear.
                view.setAdViewCurrent(adView);
                AdView adViewLoaded = view.getAdViewCurrent();
                if (adViewLoaded != null) {
                    adViewLoaded.setBackgroundColor(ContextCompat.getColor(adView.getContext(), R.color.white));
                }
                AbstractAdBannerLayoutBinding binding = view.getBinding();
                if (binding != null) {
                    ViewGroup bannerRightFrame = binding.bannerRightFrame;
                    if (bannerRightFrame != null) {
                        // addView throws for a view that already has a parent, so a repeated
                        // onAdLoaded for the same AdView only shows the frame again.
                        if (adView.getParent() == null) {
                            bannerRightFrame.addView(adView);
                        }
                        ViewUtils.showIf(bannerRightFrame, true);
                    }
                    LottieAnimationView loadingAnimation = binding.loadingAnimation;
                    if (loadingAnimation != null) {
                        ViewUtils.showIf(loadingAnimation, false);
                    }
                }
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                // false is reported before the frames are hidden.
                if (onLoadBannerResult != null) {
                    onLoadBannerResult.invoke(Boolean.FALSE);
                }
                BannerNormalView view = BannerNormalView.this;
                AbstractAdBannerLayoutBinding binding = view.binding;
                if (binding != null) {
                    FrameLayout bannerLeftFrame = binding.bannerLeftFrame;
                    if (bannerLeftFrame != null) {
                        ViewUtils.setVisible(bannerLeftFrame, false);
                    }
                }
                AbstractAdBannerLayoutBinding frameBinding = view.binding;
                if (frameBinding != null) {
                    FrameLayout bannerRightFrame = frameBinding.bannerRightFrame;
                    if (bannerRightFrame != null) {
                        // This also hides a cached banner that loadCachedAd was already showing.
                        ViewUtils.showIf(bannerRightFrame, false);
                    }
                }
                AbstractAdBannerLayoutBinding animationBinding = view.binding;
                if (animationBinding != null) {
                    LottieAnimationView loadingAnimation = animationBinding.loadingAnimation;
                    if (loadingAnimation != null) {
                        ViewUtils.showIf(loadingAnimation, false);
                    }
                }
            }

            // Sets the lock-screen flags before leaving the app through the ad
            @Override
            public final void onAdOpened() {
                View bannerView = adView;
                Context context = bannerView.getContext();

                AppLockPrefs.putBooleanPref(context, "KEY_OPEN_ADS", true);
                Context contextUnlock = bannerView.getContext();

                AppLockPrefs.putBooleanPref(contextUnlock, "KEY_SHOW_UNLOCK_SCREEN", false);
                Context contextHome = bannerView.getContext();

                AppLockPrefs.putBooleanPref(contextHome, "KEY_HOME_WATCHER", false);
                Context contextFinish = bannerView.getContext();

                AppLockPrefs.putBooleanPref(contextFinish, "KEY_FINISH_LOCK_SCREEN", true);

                // The callback gets true only here, when the ad is opened, not when it loads.
                if (onLoadBannerResult != null) {
                    onLoadBannerResult.invoke(Boolean.TRUE);
                }
            }

            @Override
            public final void onAdClicked() {
            }
        });

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request is asynchronous, and the listener above handles its outcome.
        adView.loadAd(requestBuilder.build());
    }

    /**
     * Reserves space without loading anything: it resizes the animation and hides the left frame,
     * but does not start the animation or a request.
     */
    public final void showPlaceholder() {
        try {
            new AdSize(300, 250);

            LottieAnimationView animationView = null;
            AbstractAdBannerLayoutBinding binding = this.binding;
            if (binding != null) {
                animationView = binding.loadingAnimation;
            }

            if (animationView != null) {
                // The height is 250 + 16 dp, each part converted separately, which is 16 dp taller
                // than the animation height used by loadAd.
                animationView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        DimensionUtils.dpToPx(250) + DimensionUtils.dpToPx(16)));
            }
            AbstractAdBannerLayoutBinding frameBinding = this.binding;
            if (frameBinding != null) {
                FrameLayout bannerLeftFrame = frameBinding.bannerLeftFrame;
                if (bannerLeftFrame != null) {
                    ViewUtils.setVisible(bannerLeftFrame, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The lock overlay resumes the loading animation when it shows again. */
    public final void resumePlayTutorial() {
        AbstractAdBannerLayoutBinding binding = this.binding;
        if (binding != null && binding.loadingAnimation != null) {
            binding.loadingAnimation.resumeAnimation();
        }
    }

    /** The lock overlay pauses the loading animation while it is hidden. */
    public final void pausePlayTutorial() {
        AbstractAdBannerLayoutBinding binding = this.binding;
        if (binding != null && binding.loadingAnimation != null) {
            binding.loadingAnimation.pauseAnimation();
        }
    }

    public final AbstractAdBannerLayoutBinding getBinding() {
        return binding;
    }

    public final void setBinding(AbstractAdBannerLayoutBinding binding) {
        this.binding = binding;
    }

    public final AdView getAdViewCurrent() {
        return adViewCurrent;
    }

    public final void setAdViewCurrent(AdView adViewCurrent) {
        this.adViewCurrent = adViewCurrent;
    }
}
