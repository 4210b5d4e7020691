/*
 * Shows an adaptive Google Mobile Ads banner, with a Lottie loading animation filling its space
 * until the ad arrives. The constructor inflates the banner layout and reads a background color
 * from XML. Call configure before loadAd, because loadAd reads the width and ad unit id from the
 * fields that configure sets. Offline, loadAd stops after the bottom frame is handed to
 * ViewUtils.setVisible with false. Otherwise it colors that frame, picks an ad size, sizes and
 * plays the animation, and sends a request whose AdView goes to a BannerAdListener along with this
 * view. clear and destroy release the adView field and empty frameTop.
 */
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
import common.AppUtils;
import common.BannerStyleable;


import app.binding.LottieBaseBinding;

import extensions.ViewUtils;
import units.DimensionUtils;


public final class BannerAdaptiveView extends FrameLayout {

    public static final int DEFAULT_INT = 0;

    /**
     * Ad width in dp, as the AdSize adaptive factories expect; it stays 0 until configure sets it.
     */
    public int width;

    public AdView adView;

    public LottieBaseBinding binding;

    public int backgroundColor;

    public String adUnitId;

    /**
     * loadAd overwrites this with R.raw.loading_banner_adaptive_small before playing it, so a
     * value passed to configure is not what the anchored path plays.
     */
    public int animationRes;

    /**
     * DEFAULT_INT selects the anchored size and the small animation, and any other value selects
     * the inline size and the big animation; configure resets it to DEFAULT_INT.
     */
    public int adaptiveType;

    public BannerAdaptiveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.backgroundColor = R.color.transparent;

        // attachToRoot is true, so the binding's views become children of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ad_banner_adaptive, this, true, null);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                BannerStyleable.BANNER_ADAPTIVE_VIEW, 0, 0);

        // Reads index 0 of the styleable array; the default is the transparent color resolved to
        // an ARGB int, which replaces the earlier assignment.
        backgroundColor = typedArray.getInt(0, ContextCompat.getColor(context, R.color.transparent));

        // The TypedArray must not be used after recycle, so all reads happen above.
        typedArray.recycle();
    }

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
     * Same as loadAd(this).
     */
    public final void loadAd() {
        loadAd(this);
    }

    /**
     * Every exception is printed and swallowed, so a failure leaves the view in whatever state it
     * reached.
     */
    public static void loadAd(BannerAdaptiveView view) {
        AdSize adSize;
        LottieAnimationView animationView;
        try {
            Context context = view.getContext();
            // Both offline paths return before any animation or request starts.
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

            view.animationRes = R.raw.loading_banner_adaptive_small;
            // This inner try keeps a failure while coloring the frame from stopping the ad load.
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
                // Anchored adaptive size for the current orientation
                Context adContext = view.getContext();
                int width = view.width;
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adContext, width);
            } else {
                // Inline adaptive size limited by the screen height
                Context adContext = view.getContext();
                int width = view.width;
                adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(adContext, width);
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

        // The height is in dp, so an ad 50 dp tall gives the animation a height of dpToPx(50).
        int adHeight = adSize.getHeight();

        try {
            if (animationView != null) {
                animationView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(adHeight)));
            }

            if (view.adaptiveType == DEFAULT_INT) {
                LottieBaseBinding bindingSmall = view.binding;
                if (bindingSmall != null) {
                    LottieAnimationView smallAnimationView = bindingSmall.animationView;

                    if (smallAnimationView != null) {
                        smallAnimationView.setAnimation(view.animationRes);
                        smallAnimationView.playAnimation();
                    }
                }
            } else {
                LottieBaseBinding bindingBig = view.binding;
                if (bindingBig != null) {
                    LottieAnimationView bigAnimationView = bindingBig.animationView;

                    if (bigAnimationView != null) {
                        bigAnimationView.setAnimation(R.raw.loading_banner_adaptive_big);
                        bigAnimationView.playAnimation();
                    }
                }
            }

            new AdView(view.getContext()).removeAllViews();

            // A fresh AdView is made on each call; it is not added to the layout here, only passed
            // to BannerAdListener.
            AdView adViewMain = new AdView(view.getContext());
            adViewMain.setAdSize(adSize);
            String adUnitId = view.adUnitId;

            // A null ad unit id becomes an empty string.
            adViewMain.setAdUnitId(adUnitId == null ? "" : adUnitId);
            adViewMain.setAdListener(new BannerAdListener(view, adViewMain, null));

            AdRequest.Builder builder = new AdRequest.Builder();
            // The request is asynchronous, and its outcome arrives through BannerAdListener.
            adViewMain.loadAd(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ThemeFragment's name for clear().
     */
    public final void destroy() {
        clear();
    }

    /**
     * Destroys the adView field only when it is set, and then empties frameTop.
     */
    public final void clear() {
        if (this.adView != null) {
            ViewGroup adView = this.adView;
            if (adView != null) {
                adView.removeAllViews();
            }
            this.adView.destroy();
        }
        // Clearing the reference makes a second clear call skip destroy.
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
