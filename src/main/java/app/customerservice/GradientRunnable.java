/*
 * Sets a horizontal gradient background on the binding's gradientLayout, sized from the view's
 * current width and height. The shader fades startColor into endColor. It is wrapped in a
 * GradientRoundRectDrawable, or, when highlighted is true, in a ShadowRoundRectDrawable built from
 * a gradient fill paint and a solid outline paint; both drawables are given radius.
 */
package app.customerservice;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.binding3.BankOptionBinding;

import app.session.DpUtils;

/** Paints the gradient background once the layout has a size. */
public final class GradientRunnable implements Runnable {

    public final BankOptionBinding binding;

    public final int startColor;

    public final int endColor;

    public final boolean highlighted;
    public final CategoryAdapter adapter;

    public final float radius;

    public GradientRunnable(BankOptionBinding bankOptionBinding, int startColor, int endColor, boolean highlighted, CategoryAdapter callbackAdapter, float radius) {
        this.binding = bankOptionBinding;
        this.startColor = startColor;
        this.endColor = endColor;
        this.highlighted = highlighted;
        this.adapter = callbackAdapter;
        this.radius = radius;
    }

    @Override
    public final void run() {
        BankOptionBinding bankOptionBinding = this.binding;
        float width = bankOptionBinding.gradientLayout.getWidth();
        View view = bankOptionBinding.gradientLayout;
        float height = view.getHeight();
        // Before layout, the size is zero and would give a degenerate gradient. Nothing re-posts
        // this runnable, so it has no effect until it is run again after the view is measured.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        int[] colors = {this.startColor, this.startColor, this.endColor};
        float[] positions = {0.0f, 0.6f, 1.0f};
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The gradient runs from x=width to x=0, so startColor sits on the right. With width 200,
        // x 200 to 80 is solid startColor and 80 to 0 blends into endColor; CLAMP extends the edge
        // colors beyond.
        LinearGradient linearGradient = new LinearGradient(width, 0.0f, 0.0f, 0.0f, colors, positions, tileMode);
        Object obj = null;
        if (!this.highlighted) {
            obj = new GradientRoundRectDrawable(linearGradient, this.radius);
        } else {
            Paint paint = new Paint(1);
            // With a shader set, the paint's color contributes only its alpha, so the fill shows
            // the gradient.
            paint.setShader(linearGradient);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(DpUtils.dpToPx(this.adapter.activity, 2));
            paint.setColor(this.startColor);
            Paint paint2 = new Paint(1);
            // A separate stroke-only paint, with the same 2dp width and solid startColor, is the
            // second paint handed to the drawable.
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(DpUtils.dpToPx(this.adapter.activity, 2));
            paint2.setColor(this.startColor);
            obj = new ShadowRoundRectDrawable(paint, paint2, this.radius);
        }
        view.setBackground((Drawable) obj);
    }
}
