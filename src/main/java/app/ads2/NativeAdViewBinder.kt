/*
 * Builds a native ad view from a layout, fills it with a `NativeAd`'s assets, and puts it into a
 * container in place of what was there. `populateNativeAdView` inflates the layout and registers
 * the asset views on its `NativeAdView`. It then fills text, media and icon, toggling each
 * optional view's visibility. A `social_context` extra fills a blank headline or body, and the
 * call-to-action is tinted from a colour string. Last, it attaches the ad and swaps the view into
 * the container. `bind` and `displayNativeAd` call it with a fixed layout and no button colour.
 */
package app.ads2

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import applock.fingerprintpassword.applockz.R
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import util.ViewUtils

object NativeAdViewBinder {

    @JvmStatic
    fun populateNativeAdView(
        nativeAd: NativeAd?,
        container: ViewGroup?,
        layoutId: Int,
        buttonColor: String?
    ) {
        // A missing ad or container returns at once, so whatever the container already shows stays
        // as it is.
        if (nativeAd == null || container == null) return

        // With a null root, the inflated view is not attached during inflation. The cast throws a
        // `ClassCastException` when the layout's root is not a `LinearLayout`.
        val adViewLayout = LayoutInflater
            .from(container.context)
            .inflate(layoutId, null) as LinearLayout

        // Asset views are registered before any content is set and before `setNativeAd`. The
        // `R.id.ad_view` lookup expects a `NativeAdView` with that id in the layout.
        val adView = adViewLayout.findViewById<NativeAdView>(R.id.ad_view).apply {
            mediaView = findViewById(R.id.ad_media)
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
        }

        // Set headline
        (adView.headlineView as TextView).text = nativeAd.headline

        // Set media content
        nativeAd.mediaContent?.let { mediaContent ->
            adView.mediaView?.setMediaContent(mediaContent)
        }

        // Set body (optional)
        adView.bodyView?.let { bodyView ->
            ViewUtils.setVisibleIf(bodyView, nativeAd.body != null)
        }
        (adView.bodyView as TextView).text = nativeAd.body

        // Check for "social_context" in extras
        val extras = nativeAd.extras
        if (extras.containsKey("social_context")) {
            val socialContext = extras.get("social_context")
            if (socialContext is String) {
                // The headline takes precedence over the body. With headline "" and body "Sale",
                // the headline becomes the social context. With headline "Hi" and body "", the
                // body gets it. With both non-blank, it is dropped.
                val headlineIsBlank = (adView.headlineView as TextView).text?.isBlank() == true
                if (headlineIsBlank) {
                    (adView.headlineView as TextView).text = socialContext
                } else {
                    val bodyIsBlank = (adView.bodyView as TextView).text?.isBlank() == true
                    if (bodyIsBlank) {
                        (adView.bodyView as TextView).apply {
                            // The body may have been hidden above when `nativeAd.body` was null,
                            // so it is shown again before the text is set.
                            ViewUtils.setVisible(this, true)
                            text = socialContext
                        }
                    }
                }
            }
        }

        // Handle call-to-action (optional)
        adView.callToActionView?.let { callToActionView ->
            ViewUtils.setVisibleIf(callToActionView, nativeAd.callToAction != null)
        }
        (adView.callToActionView as TextView?)?.text = nativeAd.callToAction

        // Apply custom button color if provided
        if (buttonColor != null) {
            // `Color.parseColor` throws for strings it cannot parse, such as "#12". The catch then
            // leaves the button's existing tint.
            try {
                (adView.callToActionView as TextView?)?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(buttonColor))
            } catch (ignored: Exception) {
                // Ignore invalid color
            }
        }

        // Set icon (optional)
        adView.iconView?.let { iconView ->
            ViewUtils.setVisible(iconView, nativeAd.icon != null)
        }
        (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)

        // Set price (optional)
        adView.priceView?.let { priceView ->
            ViewUtils.setVisible(priceView, nativeAd.price != null)
        }
        (adView.priceView as TextView?)?.text = nativeAd.price

        // Set store (optional)
        adView.priceView?.let { storeView ->
            ViewUtils.setVisible(storeView, nativeAd.store != null)
        }
        (adView.storeView as TextView?)?.text = nativeAd.store

        // Set star rating (optional)
        adView.starRatingView?.let { starRatingView ->
            ViewUtils.setVisible(starRatingView, nativeAd.starRating != null)
        }
        (adView.starRatingView as RatingBar?)?.rating = nativeAd.starRating!!.toFloat()

        // Set advertiser (optional)
        adView.advertiserView?.let { advertiserView ->
            ViewUtils.setVisible(advertiserView, nativeAd.advertiser != null)
        }
        (adView.advertiserView as TextView?)?.text = nativeAd.advertiser

        // Associate the ad object with the ad view
        adView.setNativeAd(nativeAd)

        // Check if the media includes video content
        var hasVideo = false
        // `hasVideo` stays false when the ad has no media content or no video controller.
        val videoController = nativeAd.mediaContent?.videoController
        videoController?.let { controller ->
            hasVideo = controller.hasVideoContent()
        }

        // If the media content includes video, apply video-specific behavior
        if (hasVideo) {
            // Applying VideoLifecycleCallbacks for video-specific actions
            videoController?.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                // The callback is registered but takes no action when playback ends.
                override fun onVideoEnd() {
                    // No action when the video ends
                }
            })
        }

        // Clearing the container first means repeated calls leave only the latest ad view inside
        // it.
        container.apply {
            ViewUtils.setVisible(this, true)
            removeAllViews()
            addView(adViewLayout)
        }
    }

    /**
     * Expression-bodied alias that forwards straight to `displayNativeAd`.
     */
    fun bind(nativeAd: NativeAd?, container: ViewGroup?) = displayNativeAd(nativeAd, container)

    @JvmStatic
    fun displayNativeAd(nativeAd: NativeAd?, container: ViewGroup?) {
        // Uses the app's own native layout and a null colour, so the call-to-action keeps its
        // layout tint.
        populateNativeAdView(nativeAd, container, R.layout.layout_ad_native_my_app, null)
    }
}
