/*
 * Stand-in for com.skydoves.balloon.Balloon (Balloon), which no registry here serves. A tooltip:
 * a PopupWindow holding the builder's text on a rounded background, shown next to an anchor view
 * and dismissed on request, on an outside touch (when set), after the auto-dismiss time (when set)
 * or when its lifecycle owner is destroyed. The arrow settings are kept but no arrow is drawn.
 */
package com.skydoves.balloon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Balloon implements DefaultLifecycleObserver {
    private final Builder builder;
    private final FrameLayout rootView;
    private final TextView textView;
    private final PopupWindow bodyWindow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::dismiss;
    private OnBalloonDismissListener onBalloonDismissListener;
    private OnBalloonClickListener onBalloonClickListener;
    private boolean isShowing;

    public Balloon(Context context, Builder builder) {
        this.builder = builder;
        textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        textView.setBackground(background);

        rootView = new FrameLayout(context);
        rootView.setPadding(builder.marginLeft, builder.marginTop, builder.marginRight, builder.marginBottom);
        rootView.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.setOnClickListener(view -> {
            if (onBalloonClickListener != null) {
                onBalloonClickListener.onBalloonClick(view);
            }
            if (builder.dismissWhenClicked) {
                dismiss();
            }
        });

        int width;
        if (builder.width != BalloonSizeSpec.WRAP) {
            width = builder.width;
        } else if (builder.widthRatio > 0f) {
            width = (int) (context.getResources().getDisplayMetrics().widthPixels * builder.widthRatio);
        } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        int height = builder.height != BalloonSizeSpec.WRAP ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        bodyWindow = new PopupWindow(rootView, width, height);
        bodyWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bodyWindow.setOutsideTouchable(builder.dismissWhenTouchOutside);
        bodyWindow.setOnDismissListener(() -> {
            isShowing = false;
            handler.removeCallbacks(autoDismiss);
            if (onBalloonDismissListener != null) {
                onBalloonDismissListener.onBalloonDismiss();
            }
        });
        onBalloonDismissListener = builder.onBalloonDismissListener;
        onBalloonClickListener = builder.onBalloonClickListener;
        // Only an owner set on the builder is observed, whereas the library also falls back to the
        // context when it is a LifecycleOwner.
        if (builder.lifecycleOwner != null) {
            builder.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    public View getContentView() {
        return textView;
    }

    public PopupWindow getBodyWindow() {
        return bodyWindow;
    }

    public int getMeasuredWidth() {
        measure();
        return bodyWindow.getWidth() > 0 ? bodyWindow.getWidth() : rootView.getMeasuredWidth();
    }

    public int getMeasuredHeight() {
        measure();
        return bodyWindow.getHeight() > 0 ? bodyWindow.getHeight() : rootView.getMeasuredHeight();
    }

    private void measure() {
        int widthSpec = bodyWindow.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(bodyWindow.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public void showAlignBottom(View anchor) {
        showAlignBottom(anchor, 0, 0);
    }

    public void showAlignBottom(View anchor, int xOff) {
        showAlignBottom(anchor, xOff, 0);
    }

    public void showAlignBottom(View anchor, int xOff, int yOff) {
        show(anchor, (anchor.getWidth() - getMeasuredWidth()) / 2 + xOff, yOff);
    }

    public void showAlignTop(View anchor) {
        showAlignTop(anchor, 0, 0);
    }

    public void showAlignTop(View anchor, int xOff) {
        showAlignTop(anchor, xOff, 0);
    }

    public void showAlignTop(View anchor, int xOff, int yOff) {
        show(anchor, (anchor.getWidth() - getMeasuredWidth()) / 2 + xOff, -(anchor.getHeight() + getMeasuredHeight()) + yOff);
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xOff) {
        showAsDropDown(anchor, xOff, 0);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        show(anchor, xOff, yOff);
    }

    private void show(View anchor, int xOff, int yOff) {
        if (isShowing || anchor.getWindowToken() == null) {
            return;
        }
        isShowing = true;
        bodyWindow.showAsDropDown(anchor, xOff, yOff);
        if (builder.autoDismissDuration != -1L) {
            handler.postDelayed(autoDismiss, builder.autoDismissDuration);
        }
    }

    public void dismiss() {
        if (isShowing) {
            bodyWindow.dismiss();
        }
    }

    public boolean dismissWithDelay(long delay) {
        return handler.postDelayed(autoDismiss, delay);
    }

    public void setOnBalloonDismissListener(OnBalloonDismissListener listener) {
        this.onBalloonDismissListener = listener;
    }

    public void setOnBalloonClickListener(OnBalloonClickListener listener) {
        this.onBalloonClickListener = listener;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        dismiss();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        dismiss();
        owner.getLifecycle().removeObserver(this);
    }

    public static final class Builder {
        private final Context context;
        private int width = BalloonSizeSpec.WRAP;
        private int height = BalloonSizeSpec.WRAP;
        private float widthRatio;
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        private boolean isVisibleArrow = true;
        private int arrowSize;
        private float arrowPosition = 0.5f;
        private ArrowPositionRules arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON;
        private ArrowOrientation arrowOrientation = ArrowOrientation.BOTTOM;
        private int backgroundColor = Color.BLACK;
        /**
         * Starts at 0, so corners are square unless set, whereas the library's default radius is 5
         * dp.
         */
        private float cornerRadius;
        private CharSequence text = "";
        private int textColor = Color.WHITE;
        private float textSize = 12f;
        /**
         * Kept but never applied: the window opens with no animation, whereas the library plays
         * the chosen one, fade by default.
         */
        private BalloonAnimation balloonAnimation = BalloonAnimation.FADE;
        private LifecycleOwner lifecycleOwner;
        private boolean dismissWhenTouchOutside = true;
        private boolean dismissWhenClicked;
        private long autoDismissDuration = -1L;
        private OnBalloonDismissListener onBalloonDismissListener;
        private OnBalloonClickListener onBalloonClickListener;

        public Builder(Context context) {
            this.context = context;
            this.arrowSize = dp(12f);
        }

        private int dp(float value) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics()));
        }

        private int size(int value) {
            // There is no range check here, whereas the library rejects a size that is neither
            // WRAP nor positive.
            return value == BalloonSizeSpec.WRAP ? BalloonSizeSpec.WRAP : dp(value);
        }

        public Builder setWidth(int value) {
            this.width = size(value);
            return this;
        }

        public Builder setHeight(int value) {
            this.height = size(value);
            return this;
        }

        public Builder setSize(int width, int height) {
            return setWidth(width).setHeight(height);
        }

        public Builder setWidthRatio(float value) {
            this.widthRatio = value;
            return this;
        }

        public Builder setPadding(int value) {
            return setPaddingLeft(value).setPaddingTop(value).setPaddingRight(value).setPaddingBottom(value);
        }

        public Builder setPaddingHorizontal(int value) {
            return setPaddingLeft(value).setPaddingRight(value);
        }

        public Builder setPaddingVertical(int value) {
            return setPaddingTop(value).setPaddingBottom(value);
        }

        public Builder setPaddingLeft(int value) {
            this.paddingLeft = dp(value);
            return this;
        }

        public Builder setPaddingTop(int value) {
            this.paddingTop = dp(value);
            return this;
        }

        public Builder setPaddingRight(int value) {
            this.paddingRight = dp(value);
            return this;
        }

        public Builder setPaddingBottom(int value) {
            this.paddingBottom = dp(value);
            return this;
        }

        public Builder setMargin(int value) {
            return setMarginLeft(value).setMarginTop(value).setMarginRight(value).setMarginBottom(value);
        }

        public Builder setMarginHorizontal(int value) {
            return setMarginLeft(value).setMarginRight(value);
        }

        public Builder setMarginVertical(int value) {
            return setMarginTop(value).setMarginBottom(value);
        }

        public Builder setMarginLeft(int value) {
            this.marginLeft = dp(value);
            return this;
        }

        public Builder setMarginTop(int value) {
            this.marginTop = dp(value);
            return this;
        }

        public Builder setMarginRight(int value) {
            this.marginRight = dp(value);
            return this;
        }

        public Builder setMarginBottom(int value) {
            this.marginBottom = dp(value);
            return this;
        }

        public Builder setIsVisibleArrow(boolean value) {
            this.isVisibleArrow = value;
            return this;
        }

        public Builder setArrowSize(int value) {
            this.arrowSize = dp(value);
            return this;
        }

        public Builder setArrowPosition(float value) {
            this.arrowPosition = value;
            return this;
        }

        public Builder setArrowPositionRules(ArrowPositionRules value) {
            this.arrowPositionRules = value;
            return this;
        }

        public Builder setArrowOrientation(ArrowOrientation value) {
            this.arrowOrientation = value;
            return this;
        }

        public Builder setBackgroundColor(int value) {
            this.backgroundColor = value;
            return this;
        }

        public Builder setBackgroundColorResource(int value) {
            this.backgroundColor = context.getColor(value);
            return this;
        }

        public Builder setCornerRadius(float value) {
            this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setText(CharSequence value) {
            this.text = value;
            return this;
        }

        public Builder setTextResource(int value) {
            this.text = context.getString(value);
            return this;
        }

        public Builder setTextColor(int value) {
            this.textColor = value;
            return this;
        }

        public Builder setTextColorResource(int value) {
            this.textColor = context.getColor(value);
            return this;
        }

        public Builder setTextSize(float value) {
            this.textSize = value;
            return this;
        }

        public Builder setBalloonAnimation(BalloonAnimation value) {
            this.balloonAnimation = value;
            return this;
        }

        public Builder setLifecycleOwner(LifecycleOwner value) {
            this.lifecycleOwner = value;
            return this;
        }

        public Builder setDismissWhenTouchOutside(boolean value) {
            this.dismissWhenTouchOutside = value;
            return this;
        }

        public Builder setDismissWhenClicked(boolean value) {
            this.dismissWhenClicked = value;
            return this;
        }

        public Builder setAutoDismissDuration(long value) {
            this.autoDismissDuration = value;
            return this;
        }

        public Builder setOnBalloonDismissListener(OnBalloonDismissListener value) {
            this.onBalloonDismissListener = value;
            return this;
        }

        public Builder setOnBalloonClickListener(OnBalloonClickListener value) {
            this.onBalloonClickListener = value;
            return this;
        }

        public Balloon build() {
            return new Balloon(context, this);
        }
    }
}
