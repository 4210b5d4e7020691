/*
 * Binds a list row that shows a native ad among the themes. The ad config is read once per holder
 * and reused on rebinding. Each bind starts a loading animation and, when the item carries a
 * loaded NativeAd in downloadState, fills layoutAds through NativeAdViewBinder with the theme-list
 * layout and the config's CTA background colour.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

import app.ads2.NativeAdViewBinder;

import app.data.AdsModel;
import app.data.NativeAdsLockModel;
import app.data.ThemeImage;

import applock.prefs.AppLockStore;

import ui.lists.ItemViewHolder;

public final class NativeAdViewHolder extends ItemViewHolder<ThemeImage> {
    public AdsModel adConfig = null;

    public NativeAdViewHolder(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_native_ads);
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
    }

    @Override
    public final void bindItem(Context context, Object item) {
        Intrinsics.checkNotNullParameter(context, "context");
        ThemeImage themeImage = (ThemeImage) item;
        // Loaded lazily on the first bind so later binds skip the store read; a holder keeps the
        // config it first saw.
        if (this.adConfig == null) {
            this.adConfig = AppLockStore.loadAdsModel(context);
        }

        View itemView = this.itemView;
        // The animation starts on every bind, even when no ad is present, and nothing here stops
        // it.
        LottieAnimationView lottieView = (LottieAnimationView) itemView.findViewById(R.id.ltLoadingAds);
        if (lottieView != null) {
            lottieView.setAnimation(R.raw.loading_banner_adaptive_big);
            lottieView.playAnimation();
        }

        com.google.android.gms.ads.nativead.NativeAd ads = themeImage.downloadState;
        if (ads != null) {
            LinearLayoutCompat adLayout = (LinearLayoutCompat) itemView.findViewById(R.id.layoutAds);
            AdsModel adsModel = adConfig;
            NativeAdsLockModel nativeAdsLockModel = null;
            if (adsModel != null) {
                nativeAdsLockModel = adsModel.nativeAdsModel;
            }

            // With no config or no native model, null is passed as the colour.
            NativeAdViewBinder.populateNativeAdView(ads, adLayout,
                    R.layout.layout_ad_native_theme_list_1,
                    nativeAdsLockModel != null ? nativeAdsLockModel.getColorBgCtaThemeList() : null);
        }
    }
}
