// Stand-in for CircleProgressBar (com.dinuscxj:circleprogressbar)
// com.dinuscxj.progressbar.CircleProgressBar: a circular progress view: its track ring and, over it,
// an arc for progress of max (setMax, setProgress; max 100 by default).
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    /**
     * Only what View itself reads from attrs is applied. The library's own XML attributes for
     * colours, widths and style are not read here, and the paints keep fixed values.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The library's default track: a 1 dp light grey ring.
        trackPaint.setColor(Color.parseColor("#FFF2F2F2"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        progressPaint.setColor(Color.parseColor("#FF4CAF50"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(width, height) - trackPaint.getStrokeWidth()) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        canvas.drawCircle(cx, cy, radius, trackPaint);
        if (max > 0 && progress > 0) {
            canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90,
                    360f * Math.min(progress, max) / max, false, progressPaint);
        }
    }
}
