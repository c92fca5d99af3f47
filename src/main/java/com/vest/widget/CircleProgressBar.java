/*
 * Draws a progress ring whose geometry scales with the view's width and height. Each setter stores
 * its value and calls invalidate, so onDraw repaints with it.
 */
package main.java.com.vest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc for progress (0..100); inside, the percent and a hint text.
 */
public class CircleProgressBar extends View {
    /**
     * One paint is reused for the ring, the arc and the text, so each drawing step sets style,
     * color and size before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    public int progress;
    private boolean isProgressShow;
    private String textHint;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsProgressShow(boolean isProgressShow) {
        this.isProgressShow = isProgressShow;
        invalidate();
    }

    public void setTextHint(String textHint) {
        this.textHint = textHint;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 120 by 120 view gives stroke 10, center 60,60 and r 50. The stroke is
        // centered on r, so the ring's outer edge sits at 55, inside the view.
        float r = Math.min(cx, cy) - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
        // Starts at -90, the top, and sweeps clockwise; progress 25 sweeps 90 degrees. The float
        // factor keeps fractions of a degree.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        if (isProgressShow) {
            // The percent text is half the radius tall, so it shrinks and grows with the view.
            paint.setTextSize(r / 2);
            canvas.drawText(progress + "%", cx, cy, paint);
        }
        if (textHint != null) {
            paint.setTextSize(r / 4);
            // The hint is a quarter of the radius tall and sits a third of the radius below the
            // center, under the percent text.
            canvas.drawText(textHint, cx, cy + r / 3, paint);
        }
    }
}
