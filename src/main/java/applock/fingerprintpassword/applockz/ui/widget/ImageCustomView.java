/*
 * Shows an image as a square with 8sdp corners, drawn rotated 180 degrees.
 */
package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import applock.fingerprintpassword.applockz.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ImageCustomView extends ShapeableImageView {
    public ImageCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getDimensionPixelSize rounds to whole pixels; the result is held as a float for the
        // shape builder.
        float defaultSize = getContext().getResources().getDimensionPixelSize(R.dimen._8sdp);
        // The four corners are identical, so the rotation turns only the image content, not the
        // shape.
        setRotation(180f);

        // Give every corner the same treatment and a size of defaultSize
        ShapeAppearanceModel shapeAppearanceModel = getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);

        // Corner family 0 is CornerFamily.ROUNDED.
        builder.setBottomLeftCorner(0, defaultSize);

        builder.setBottomRightCorner(0, defaultSize);

        builder.setTopRightCorner(0, defaultSize);

        builder.setTopLeftCorner(0, defaultSize);

        setShapeAppearanceModel(builder.build());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is forced to equal the measured width whatever the height spec, so a width of
        // 120 px gives a 120x120 view.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
