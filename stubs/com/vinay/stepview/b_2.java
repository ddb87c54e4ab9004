// Stand-in for the step indicator of the stepview library (com.vinay:stepview), which no registry
// serves: written from the team screen's calls, under the short name that screen uses.
package com.vinay.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.model.pair.KeyedValue;

/**
 * Draws the steps as circles joined by lines, J pixels apart. A step whose count is 1 is done and
 * shows the drawable D inside a filled circle; the others show an outlined circle.
 */
public class b_2 extends View {

    /** Shown on each done step. */
    public Drawable D;

    /** Distance between two step centres, in pixels. */
    public float J;

    private final List<KeyedValue> steps = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public b_2(Context context) {
        super(context);
        J = a(72f);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(a(2f));
        circlePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        circlePaint.setStrokeWidth(a(2f));
    }

    /** The size in pixels of dp density-independent pixels. */
    public float a(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /** Shows these steps. */
    public void b(List<KeyedValue> newSteps) {
        steps.clear();
        steps.addAll(newSteps);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (J * Math.max(steps.size(), 1));
        int height = (int) a(32f);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (steps.isEmpty()) {
            return;
        }
        float radius = a(10f);
        float spacing = getWidth() / (float) steps.size();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < steps.size(); i++) {
            float centerX = spacing * i + spacing / 2f;
            if (i > 0) {
                canvas.drawLine(centerX - spacing + radius, centerY, centerX - radius, centerY, linePaint);
            }
            boolean done = steps.get(i).count == 1;
            circlePaint.setStyle(done ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, radius, circlePaint);
            if (done && D != null) {
                int half = (int) (radius * 0.7f);
                D.setBounds((int) centerX - half, (int) centerY - half, (int) centerX + half, (int) centerY + half);
                D.draw(canvas);
            }
        }
    }
}
