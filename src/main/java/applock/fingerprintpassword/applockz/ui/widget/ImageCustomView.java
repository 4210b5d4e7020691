package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import applock.fingerprintpassword.applockz.R;

import ca.b_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ImageCustomView extends ShapeableImageView {
    public ImageCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The pixel size is read as an int and widened to float for the corner size.
        float defaultSize = getContext().getResources().getDimensionPixelSize(R.dimen._8sdp);
        // Rotation turns both drawing and touch coordinates by 180 degrees. Because all four
        // corners get the same shape, the rounding looks the same after rotating.
        setRotation(180f);

        // Give every corner the same treatment and a size of defaultSize
        ShapeAppearanceModel shapeAppearanceModel = getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);

        builder.d = b_2.e(0);
        float cornerSize = ShapeAppearanceModel.Builder.b(builder.d);
        if (cornerSize != -1.0F) {
            builder.c(cornerSize);
        }
        builder.c(defaultSize);

        builder.c = b_2.e(0);
        cornerSize = ShapeAppearanceModel.Builder.b(builder.c);
        if (cornerSize != -1.0F) {
            builder.d(cornerSize);
        }
        builder.d(defaultSize);

        builder.b = b_2.e(0);
        cornerSize = ShapeAppearanceModel.Builder.b(builder.b);
        if (cornerSize != -1.0F) {
            builder.f(cornerSize);
        }
        builder.f(defaultSize);

        builder.a = b_2.e(0);
        cornerSize = ShapeAppearanceModel.Builder.b(builder.a);
        if (cornerSize != -1.0F) {
            builder.e(cornerSize);
        }
        builder.e(defaultSize);

        setShapeAppearanceModel(new ShapeAppearanceModel(builder));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width is used for both dimensions, so the view is always square whatever
        // height the parent offers.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
