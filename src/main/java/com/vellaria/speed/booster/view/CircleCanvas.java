/*
 * View that fills the largest circle that fits its bounds, centred. Each pulse() call moves the
 * paint to the next colour in a fixed four-colour cycle and redraws.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle used as a page-loading indicator. Each pulse switches it to the next color of
 * a small palette.
 */
public class CircleCanvas extends View {

    private static final int[] COLORS = {
            Color.parseColor("#2196F3"), Color.parseColor("#4CAF50"),
            Color.parseColor("#FFC107"), Color.parseColor("#F44336")
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into COLORS of the colour in use. It starts at 0 to match the constructor.
     */
    private int colorIndex;

    public CircleCanvas(Context context) {
        this(context, null);
    }

    public CircleCanvas(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(COLORS[0]);
    }

    public void pulse() {
        // Wraps with modulo, so from the start the pulses give indexes 1, 2, 3, then back to 0.
        colorIndex = (colorIndex + 1) % COLORS.length;
        paint.setColor(COLORS[colorIndex]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the shorter side, so in a non-square view the circle touches only the shorter
        // edges.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
