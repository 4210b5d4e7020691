package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Theme thumbnail in the theme grid (item_theme_image_layout). A theme is a lock-screen
 * background, so the view keeps the screen's proportions: its height follows its width.
 */
public final class ThemeImageView extends AppCompatImageView {
    public ThemeImageView(Context context) {
        super(context);
    }

    public ThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Portrait proportions whatever the current orientation: long side over short side.
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        if (width <= 0 || shortSide <= 0) {
            return;
        }
        setMeasuredDimension(width, (int) ((long) width * longSide / shortSide));
    }
}
