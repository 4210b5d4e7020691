/*
 * Binds one theme row: the applied marker, the title, the preview image and the click action. A
 * negative theme number shows the built-in splash drawable, any other loads thumbnailUrl through
 * Glide, and that same drawable is the fallback when setting the image throws. A new
 * ThemeClickHandler is set on each bind.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.ThemeImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.data.ThemeImage;

import app.utils.ViewUtils;

import ui.lists.ItemViewHolder;

public final class ThemeViewHolder extends ItemViewHolder<ThemeImage> {
    public final ThemeAdapter.ThemeInteractor interactor;

    public ThemeViewHolder(RecyclerView recyclerView, ThemeAdapter.ThemeInteractor themeInteractor) {
        super(recyclerView, R.layout.item_theme_image_layout);
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(themeInteractor, "iteractor");
        this.interactor = themeInteractor;
    }

    @Override
    public final void bindItem(Context context, Object item) {
        Intrinsics.checkNotNullParameter(context, "context");
        ThemeImage themeImage = (ThemeImage) (item);
        View itemView = this.itemView;
        ViewUtils.setVisible((AppCompatImageView) itemView.findViewById(R.id.ivApplied), themeImage.isApplied);
        ((AppCompatTextView) itemView.findViewById(R.id.tvTitle)).setText(themeImage.name);
        // The try covers both branches; an exception thrown while setting or requesting the image
        // falls back to bg_splash, while failures of Glide's asynchronous load never reach the
        // catch.
        try {
            // Example: number -1 uses bg_splash without any request; number 0 or more loads the
            // thumbnail.
            if (themeImage.number < 0) {
                ((ThemeImageView) itemView.findViewById(R.id.ivImage)).setImageResource(R.drawable.bg_splash);
            } else {
                RequestManager requestManager = Glide.with(context);
                String thumbnailUrl = themeImage.thumbnailUrl;
                // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk, so
                // revisiting the list can skip the download.
                requestManager.asDrawable().load(thumbnailUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ThemeImageView) itemView.findViewById(R.id.ivImage));
            }
        } catch (Exception e) {
            ((ThemeImageView) itemView.findViewById(R.id.ivImage)).setImageResource(R.drawable.bg_splash);
            e.printStackTrace();
        }
        // Replaced on each bind so a recycled row reports the item it shows now.
        ViewUtils.setOnClick(itemView, new ThemeClickHandler(this, themeImage));
    }
}
