/*
 * Bar view with a rounded track and a rounded fill whose width is progress / maxValue of the
 * view's width. The setters store values unchecked and redraw. All clamping, and the guards
 * against zero or negative values, happen in onDraw.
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
 * A flat horizontal bar filled from the left in proportion to progress / max value.
 */
public class ColorProgressView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int maxValue = 100;
    private int progress;

    public ColorProgressView(Context context) {
        this(context, null);
    }

    public ColorProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#1F000000"));
        progressPaint.setColor(Color.parseColor("#4CAF50"));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives fully rounded ends.
        float radius = getHeight() / 2f;
        // rect is reused for the track and then for the fill, so onDraw allocates nothing.
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // A zero or negative max would divide by zero or flip the fraction, and zero progress has
        // no fill to draw, so only the track is shown.
        if (maxValue <= 0 || progress <= 0) {
            return;
        }
        // Values past the maximum fill the whole bar.
        float fraction = Math.min(1f, (float) progress / maxValue);
        // For example, progress 30 of max 120 on a 400 px wide view draws a fill 100 px wide.
        rect.set(0, 0, getWidth() * fraction, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
