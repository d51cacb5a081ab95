/*
 * View that plots a list of integer percentages as a polyline with a dot on each point. setData
 * swaps in the list and redraws, and onDraw spaces the points evenly across the width with 100 at
 * the top. The list is kept by reference, so later changes to it show on the next redraw.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A line chart of percent samples (0 to 100), oldest on the left, with a dot on each sample.
 */
public class ChartDotView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ArrayList<Integer> data = new ArrayList<>();

    public ChartDotView(Context context) {
        this(context, null);
    }

    public ChartDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#4CAF50"));
        dotPaint.setColor(Color.parseColor("#4CAF50"));
    }

    public void setData(ArrayList<Integer> data) {
        // null becomes an empty list, so onDraw can call size() without a check.
        this.data = data != null ? data : new ArrayList<Integer>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = data.size();
        if (count == 0) {
            return;
        }
        // The dot radius is 1.5 stroke widths (3 dp). Width and height are shrunk by it on each
        // side so dots at the edges are not clipped.
        float radius = linePaint.getStrokeWidth() * 1.5f;
        float width = getWidth() - 2 * radius;
        float height = getHeight() - 2 * radius;
        // One sample has no span to divide, so step is 0 and its dot sits at the left. With 5
        // samples on 200 px of usable width, step is 50.
        float step = count > 1 ? width / (count - 1) : 0;
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < count; i++) {
            Integer value = data.get(i);
            // null entries draw as 0 and values are clamped, so a bad sample lands on the bottom
            // or top edge instead of off the view.
            int percent = value == null ? 0 : Math.max(0, Math.min(100, value));
            float x = radius + i * step;
            // Y is flipped: percent 100 gives radius (the top) and 0 gives radius + height (the
            // bottom). On a 100 px height, 75 lands 25 px below the top.
            float y = radius + height * (100 - percent) / 100f;
            // Each segment joins the previous point, so the first sample draws only a dot.
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            }
            canvas.drawCircle(x, y, radius, dotPaint);
            lastX = x;
            lastY = y;
        }
    }
}
