package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern grid of size x size dots drawn on the canvas. The finger links dots into a pattern; when
 * it lifts, the listener gets the pattern and its return value picks what is shown: 1 correct,
 * 2 wrong, anything else the plain drawing. The pattern stays on screen until clearPattern() or the
 * next touch.
 *
 * A dot is kept as its index row * size + column (0 to 8 on the 3 x 3 grid), the same list that
 * AppLockStore stores as DOT_PATTERN.
 *
 * The widget reads no preference. KEY_HIDDEN_PATTERN_LINE reaches it through the owner
 * (ViewPatternUnLock): a hidden line comes as transparent line colours, which draw nothing, and as
 * node images that do not change when a dot is selected.
 */
public final class PatternLockView extends View {

    /** The display states the listener's return value picks. */
    private static final int STATE_REGULAR = 0;
    private static final int STATE_CORRECT = 1;
    private static final int STATE_WRONG = 2;

    /** Default error line colour (colorFF4141) for owners that do not set one. */
    private static final int DEFAULT_ERROR_COLOR = 0xFFFF4141;

    /**
     * A drawn pattern: the dot indexes in the order they were linked. dots and cells are the same
     * list (callers use either name). Two patterns are equal when their lists are equal, order
     * included.
     */
    public static class PatternState {
        public final ArrayList<Integer> dots;
        public final ArrayList<Integer> cells;

        public PatternState(List<Integer> dots) {
            this.dots = dots == null ? new ArrayList<>() : new ArrayList<>(dots);
            this.cells = this.dots;
        }

        /** The number of dots in the pattern. */
        public int getSize() {
            return dots.size();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PatternState)) {
                return false;
            }
            return dots.equals(((PatternState) other).dots);
        }

        @Override
        public int hashCode() {
            return dots.hashCode();
        }

        @Override
        public String toString() {
            return dots.toString();
        }
    }

    /** The pattern handed to the listener; also built from a stored dot list. */
    public static final class Pattern extends PatternState {
        public Pattern(List<Integer> dots) {
            super(dots);
        }
    }

    /**
     * Called when the finger lifts after linking at least one dot. Returns 1 to show the pattern as
     * correct, 2 to show it as wrong, anything else to leave it as drawn.
     */
    public interface OnPatternListener {
        int onPatternComplete(Pattern pattern);
    }

    /** The same listener under the name the lock overlay's handler implements. */
    public interface PatternListener extends OnPatternListener {
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final ArrayList<Integer> selectedDots = new ArrayList<>();

    private int size = 3;
    private Drawable nodeSrc;
    private Drawable nodeHighlightSrc;
    private Drawable nodeErrorSrc;
    private int lineColor = Color.WHITE;
    private int lineCorrectColor = Color.WHITE;
    private int lineErroColor = DEFAULT_ERROR_COLOR;
    private int displayState = STATE_REGULAR;
    private OnPatternListener callBack;

    // Finger position while drawing; the line runs from the last dot to it.
    private boolean drawing;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    public void setCallBack(OnPatternListener listener) {
        this.callBack = listener;
    }

    /**
     * Kotlin lambdas that return nothing; the pattern is then left as drawn. The lambda gets the
     * same Pattern object as an OnPatternListener would.
     */
    public void setCallBack(Function1<? super Pattern, Unit> listener) {
        this.callBack = listener == null ? null : pattern -> {
            listener.invoke(pattern);
            return STATE_REGULAR;
        };
    }

    /** Same as setPattern (the pattern screens' name for it). */
    public void showPattern(List<Integer> dots) {
        setPattern(dots);
    }

    /** Removes the drawn pattern and goes back to the plain state. */
    public void clearPattern() {
        selectedDots.clear();
        displayState = STATE_REGULAR;
        drawing = false;
        invalidate();
    }

    /** Shows the given dot indexes as the drawn pattern; indexes outside the grid are skipped. */
    public void setPattern(List<Integer> dots) {
        selectedDots.clear();
        if (dots != null) {
            for (Integer dot : dots) {
                if (dot != null && dot >= 0 && dot < size * size && !selectedDots.contains(dot)) {
                    selectedDots.add(dot);
                }
            }
        }
        drawing = false;
        invalidate();
    }

    /** The number of dots on each side of the grid. Clears the pattern. */
    public void setSize(int size) {
        if (size < 1) {
            return;
        }
        this.size = size;
        selectedDots.clear();
        displayState = STATE_REGULAR;
        drawing = false;
        requestLayout();
        invalidate();
    }

    public void setNodeSrc(Drawable drawable) {
        this.nodeSrc = drawable;
        invalidate();
    }

    public void setNodeHighlightSrc(Drawable drawable) {
        this.nodeHighlightSrc = drawable;
        invalidate();
    }

    public void setNodeErrorSrc(Drawable drawable) {
        this.nodeErrorSrc = drawable;
        invalidate();
    }

    /** Line colour while drawing. */
    public void setLineColor(int color) {
        this.lineColor = color;
        invalidate();
    }

    /** Line colour once the listener returned 1. */
    public void setLineCorrectColor(int color) {
        this.lineCorrectColor = color;
        invalidate();
    }

    /** Line colour once the listener returned 2. */
    public void setLineErroColor(int color) {
        this.lineErroColor = color;
        invalidate();
    }

    /**
     * A side left to wrap_content or unspecified follows the other one, so the grid is square
     * unless both sides are fixed; the grid is then centred in the larger side.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            width = height = (int) (240 * getResources().getDisplayMetrics().density);
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = height;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = width;
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode != MeasureSpec.EXACTLY) {
            width = height = Math.min(width, height);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, height);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
    }

    private float gridSide() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(w, h));
    }

    private float cellSize() {
        return gridSide() / size;
    }

    private float gridLeft() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (w - gridSide()) / 2f;
    }

    private float gridTop() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (h - gridSide()) / 2f;
    }

    private float centerX(int dot) {
        return gridLeft() + cellSize() * (dot % size + 0.5f);
    }

    private float centerY(int dot) {
        return gridTop() + cellSize() * (dot / size + 0.5f);
    }

    /** The dot under (x, y), or -1. A dot answers within 35% of a cell from its centre. */
    private int dotAt(float x, float y) {
        float cell = cellSize();
        if (cell <= 0) {
            return -1;
        }
        int column = (int) ((x - gridLeft()) / cell);
        int row = (int) ((y - gridTop()) / cell);
        if (x < gridLeft() || y < gridTop() || column >= size || row >= size) {
            return -1;
        }
        int dot = row * size + column;
        float dx = x - centerX(dot);
        float dy = y - centerY(dot);
        float radius = cell * 0.35f;
        return dx * dx + dy * dy <= radius * radius ? dot : -1;
    }

    /**
     * Adds dot, first adding the unselected dots that lie exactly on the straight line from the
     * last dot to it (0 to 2 on the 3 x 3 grid passes 1).
     */
    private void addDot(int dot) {
        if (!selectedDots.isEmpty()) {
            int last = selectedDots.get(selectedDots.size() - 1);
            int rowStep = dot / size - last / size;
            int columnStep = dot % size - last % size;
            int steps = gcd(Math.abs(rowStep), Math.abs(columnStep));
            for (int i = 1; i < steps; i++) {
                int between = (last / size + rowStep / steps * i) * size + last % size + columnStep / steps * i;
                if (!selectedDots.contains(between)) {
                    selectedDots.add(between);
                }
            }
        }
        selectedDots.add(dot);
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    private void handleMove(float x, float y) {
        int dot = dotAt(x, y);
        if (dot >= 0 && !selectedDots.contains(dot)) {
            addDot(dot);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                selectedDots.clear();
                displayState = STATE_REGULAR;
                drawing = true;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                handleMove(event.getX(), event.getY());
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!drawing) {
                    return true;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    handleMove(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                handleMove(event.getX(), event.getY());
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (!drawing) {
                    return true;
                }
                handleMove(event.getX(), event.getY());
                drawing = false;
                if (!selectedDots.isEmpty()) {
                    OnPatternListener listener = this.callBack;
                    int result = listener == null ? STATE_REGULAR : listener.onPatternComplete(new Pattern(selectedDots));
                    // The listener may have cleared the pattern or shown another one; the state
                    // is only shown while dots remain.
                    displayState = selectedDots.isEmpty() ? STATE_REGULAR
                            : result == STATE_CORRECT ? STATE_CORRECT
                            : result == STATE_WRONG ? STATE_WRONG
                            : STATE_REGULAR;
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                clearPattern();
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        if (cell <= 0) {
            return;
        }
        int color = displayState == STATE_WRONG ? lineErroColor
                : displayState == STATE_CORRECT ? lineCorrectColor
                : lineColor;
        // A transparent colour (hidden pattern line) draws no line at all.
        if (Color.alpha(color) != 0 && !selectedDots.isEmpty()) {
            linePath.reset();
            for (int i = 0; i < selectedDots.size(); i++) {
                int dot = selectedDots.get(i);
                if (i == 0) {
                    linePath.moveTo(centerX(dot), centerY(dot));
                } else {
                    linePath.lineTo(centerX(dot), centerY(dot));
                }
            }
            if (drawing) {
                linePath.lineTo(touchX, touchY);
            }
            linePaint.setColor(color);
            canvas.drawPath(linePath, linePaint);
        }
        Drawable selectedSrc = displayState == STATE_WRONG ? nodeErrorSrc : nodeHighlightSrc;
        for (int dot = 0; dot < size * size; dot++) {
            Drawable drawable = selectedDots.contains(dot) ? selectedSrc : nodeSrc;
            if (drawable == null) {
                continue;
            }
            // The image keeps its own size up to the cell; one with no size takes a third of it.
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            if (w <= 0 || h <= 0) {
                w = h = (int) (cell / 3f);
            }
            w = Math.min(w, (int) cell);
            h = Math.min(h, (int) cell);
            int left = (int) (centerX(dot) - w / 2f);
            int top = (int) (centerY(dot) - h / 2f);
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        }
    }
}
