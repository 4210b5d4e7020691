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

import com.bumptech.glide.n_2;
import com.bumptech.glide.o_2;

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
        View itemView = a;
        ViewUtils.setVisible((AppCompatImageView) itemView.findViewById(R.id_2.ivApplied), themeImage.isApplied);
        ((AppCompatTextView) itemView.findViewById(R.id_2.tvTitle)).setText(themeImage.name);
        try {
            // A negative number uses the bundled bg_splash image instead of loading thumbnailUrl.
            if (themeImage.number < 0) {
                ((ThemeImageView) itemView.findViewById(R.id_2.ivImage)).setImageResource(R.drawable.bg_splash);
            } else {
                // Loads thumbnailUrl through Glide into ivImage. Any exception thrown while
                // setting up the request falls back to bg_splash.
                o_2 requestManager = com.bumptech.glide.b_2.c(context).b(context);
                String thumbnailUrl = themeImage.thumbnailUrl;
                Context glideContext = requestManager.t;
                com.bumptech.glide.b_2 glide = requestManager.s;
                ((n_2) new n_2<>(glide, requestManager, Drawable.class, glideContext).A(thumbnailUrl).d(f5.l_2.a))
                        .y((ThemeImageView) itemView.findViewById(R.id_2.ivImage));
            }
        } catch (Exception e) {
            ((ThemeImageView) itemView.findViewById(R.id_2.ivImage)).setImageResource(R.drawable.bg_splash);
            e.printStackTrace();
        }
        // The listener is replaced on every bind, so a recycled row always reports its current
        // item.
        ViewUtils.setOnClick(itemView, new ThemeClickHandler(this, themeImage));
    }
}
