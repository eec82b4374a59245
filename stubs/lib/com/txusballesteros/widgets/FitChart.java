// Stand-in for the FitChart library (not served by any registry): a plain view that keeps the
// value set on it (on a 0..100 scale) and draws it as a ring with an arc in proportion.
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FitChart extends View {

    private final float minValue = 0f;
    private final float maxValue = 100f;
    private float value = 0f;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public FitChart(Context context) {
        this(context, null);
    }

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8f * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.LTGRAY);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(stroke);
        valuePaint.setColor(Color.rgb(0x2e, 0x7d, 0x32));
    }

    /** Sets the shown value; values outside 0..100 are drawn clamped. */
    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float half = backPaint.getStrokeWidth() / 2f;
        float size = Math.min(w, h) - 2 * half;
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (w - size) / 2f;
        float top = getPaddingTop() + (h - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0f, 360f, false, backPaint);
        float fraction = (value - minValue) / (maxValue - minValue);
        fraction = Math.max(0f, Math.min(1f, fraction));
        canvas.drawArc(oval, -90f, 360f * fraction, false, valuePaint);
    }
}
