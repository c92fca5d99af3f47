// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served on Maven Central): a plain
// View that draws a line through the values given to setValues, scaled to its size.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] values = new float[0];

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFFF8A00"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * setValues is not part of MPAndroidChart's LineChart, which takes its data through setData
     * and also draws axes, labels and a legend that this view leaves out.
     */
    public void setValues(float[] values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.length == 0) {
            return;
        }
        float max = 0;
        for (float v : values) {
            max = Math.max(max, v);
        }
        float pad = paint.getStrokeWidth();
        float w = getWidth() - 2 * pad;
        float h = getHeight() - 2 * pad;
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            float x = pad + (values.length == 1 ? w / 2 : w * i / (values.length - 1));
            float y = pad + h - (max > 0 ? h * values[i] / max : 0);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
