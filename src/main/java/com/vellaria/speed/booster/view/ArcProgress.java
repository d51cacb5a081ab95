/*
 * Custom view that draws two stroked arcs in a square taken from the top-left of its bounds: a
 * faint full track, and a coloured part over it. setProgress clamps and redraws, and
 * setFinishedStrokeColor recolours the coloured part. onDraw recomputes the geometry on every pass
 * from the current size.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An open ring (270 degrees) whose finished part follows the progress, 0 to 100.
 */
public class ArcProgress extends View {

    /**
     * Android measures angles clockwise from east. So 135 points down-left, and sweeping 270 ends
     * at 45, down-right, which leaves the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels. Both paints share this width, which onDraw relies on when it insets by
        // half of the finished stroke.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(stroke);
        unfinishedPaint.setStrokeCap(Paint.Cap.ROUND);
        unfinishedPaint.setColor(Color.parseColor("#1F000000"));
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(stroke);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        finishedPaint.setColor(Color.parseColor("#4CAF50"));
    }

    public void setProgress(int progress) {
        // Clamped so onDraw never sweeps past the track or backwards. For example, 150 becomes 100
        // and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = finishedPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half a stroke so the stroke's outer edge stays inside the view. At density 1, a
        // 200 px view with an 8 px stroke gets the rect 4 to 196.
        rect.set(half, half, size - half, size - half);
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, unfinishedPaint);
        // The sweep is progress's share of 270: progress 50 gives 135 degrees.
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, finishedPaint);
    }
}
