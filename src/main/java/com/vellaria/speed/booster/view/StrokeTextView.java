/*
 * Text view that draws its text twice per frame once setStrokeColor has been called. The first
 * pass is an outline drawn through the text layout, with the shared paint switched to a stroke.
 * The second is the normal fill pass from the superclass. Until then, onDraw goes straight to the
 * superclass.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that draws an outline of its text in the stroke color under the filled text.
 * Without a stroke color it draws like a plain text view.
 */
public class StrokeTextView extends AppCompatTextView {

    private static final float STROKE_WIDTH_DP = 2f;

    private int strokeColor;
    /**
     * Kept apart from strokeColor because 0 (transparent) is a valid colour value.
     */
    private boolean hasStroke;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        hasStroke = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // getLayout() is null before the first layout pass, so nothing extra is drawn then.
        if (hasStroke && layout != null) {
            // The outline is drawn from the text layout with the view's own paint switched to a
            // stroke for this pass; the normal pass then fills the text on top.
            TextPaint paint = getPaint();
            // Style, width and colour are saved because super.onDraw uses the same TextPaint. Left
            // changed, they would make the fill pass stroke the text too.
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
            paint.setColor(strokeColor);
            canvas.save();
            // Moves the canvas to where TextView places its layout, past the compound left padding
            // and the extended top padding, so the outline lines up with the filled text.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // Restored before super.onDraw, which then fills the glyphs over the inner half of the
            // outline.
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
