// Stand-in for the page indicator of zhpan's viewpagerindicator (com.github.zhpanvip), which no
// registry serves: one dot per page of a ViewPager2, the current one highlighted.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {

    /** The look the app sets, under the library's short field names. */
    public static final class Options {
        /** Slide mode and indicator style; one look (round dots) is drawn whatever they are. */
        public int b;
        public int c;
        /** Colours of the other dots and of the current one. */
        public int e = Color.LTGRAY;
        public int f = Color.rgb(0x1E, 0x88, 0xE5);
        /** Gap between dots, their height, and the widths of the other dots and the current one, in pixels. */
        public float g = -1f;
        public float h = -1f;
        public float i = -1f;
        public float j = -1f;
    }

    public final Options q = new Options();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the pager: one dot per page, redrawn as the page changes. */
    public void setupWithViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getItemCount();
        currentPage = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> current = pager.getAdapter();
                pageCount = current == null ? 0 : current.getItemCount();
                currentPage = position;
                requestLayout();
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float size() {
        return Math.max(q.i < 0 ? dp(8f) : q.i, q.j < 0 ? dp(8f) : q.j);
    }

    private float step() {
        return size() + (q.g < 0 ? dp(8f) : q.g);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (step() * pageCount);
        int height = (int) Math.max(q.h < 0 ? dp(8f) : q.h, size());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = step();
        float start = (getWidth() - step * pageCount) / 2f + step / 2f;
        for (int i = 0; i < pageCount; i++) {
            boolean current = i == currentPage;
            paint.setColor(current ? q.f : q.e);
            float width = current ? (q.j < 0 ? dp(8f) : q.j) : (q.i < 0 ? dp(8f) : q.i);
            canvas.drawCircle(start + step * i, getHeight() / 2f, width / 2f, paint);
        }
    }
}
