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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (dp(16f) * pageCount);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) dp(16f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = dp(16f);
        float start = (getWidth() - step * pageCount) / 2f + step / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPage ? Color.rgb(0x1E, 0x88, 0xE5) : Color.LTGRAY);
            canvas.drawCircle(start + step * i, getHeight() / 2f, dp(4f), paint);
        }
    }
}
