/*
 * View that splits its width into 40 equal slots, draws a dash in each, and colours the first ones
 * by progress. setProgress clamps a percentage, and updateProgress also picks green or red for the
 * filled dashes. onDraw recomputes how many dashes are filled on each pass.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar drawn as a row of short dashes; the dashes up to the progress
 * (0 to 100) are filled.
 */
public class DashProgressView extends View {

    /**
     * Number of slots across the width. Each dash takes 60% of its slot, and the rest is the gap.
     */
    private static final int DASH_COUNT = 40;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float progress;

    public DashProgressView(Context context) {
        this(context, null);
    }

    public DashProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyPaint.setColor(Color.parseColor("#33FFFFFF"));
        fillPaint.setColor(Color.parseColor("#4CAF50"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /**
     * Sets the progress; the filled dashes turn red once a risk has been found.
     */
    public void updateProgress(int progress, boolean risky) {
        fillPaint.setColor(Color.parseColor(risky ? "#F44336" : "#4CAF50"));
        // The int widens to float for setProgress, which clamps and redraws. The colour is set
        // first, so that redraw uses it.
        setProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a 400 px wide view, each slot is 10 px and each dash is 6 px wide.
        float step = getWidth() / (float) DASH_COUNT;
        // Rounded, not truncated: progress 51 gives 40 * 0.51 = 20.4, so 20 dashes, and 52 gives
        // 20.8, so 21.
        int filled = Math.round(DASH_COUNT * progress / 100f);
        for (int i = 0; i < DASH_COUNT; i++) {
            float left = i * step;
            canvas.drawRect(left, 0, left + step * 0.6f, getHeight(), i < filled ? fillPaint : emptyPaint);
        }
    }
}
