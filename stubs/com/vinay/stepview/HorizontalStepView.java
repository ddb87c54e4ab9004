// Stand-in for the horizontal step view of the stepview library (com.vinay:stepview), which no
// registry serves: written from the team screen's calls, under the member names that screen uses.
package com.vinay.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.model.pair.KeyedValue;

/**
 * The step indicator D above one label per step. After F is set, a() rebuilds the labels.
 */
public class HorizontalStepView extends LinearLayout {

    /** The steps shown; each one's key is its label. */
    public List<KeyedValue> F;

    /** The indicator drawn above the labels. */
    public final b_2 D;

    private final LinearLayout labels;

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        D = new b_2(context);
        labels = new LinearLayout(context);
        labels.setOrientation(HORIZONTAL);
        addView(D);
        addView(labels);
    }

    /** Gives step [index] the state [state] (its count) and redraws the indicator. */
    public void setTabState(int state, int index) {
        if (F == null || index < 0 || index >= F.size()) {
            return;
        }
        F.get(index).count = state;
        D.b(F);
    }

    /** Rebuilds the labels from F, one under each step. */
    public void a() {
        labels.removeAllViews();
        if (F == null) {
            return;
        }
        for (KeyedValue step : F) {
            TextView label = new TextView(getContext());
            label.setText(step.key);
            label.setGravity(Gravity.CENTER);
            labels.addView(label, new LayoutParams((int) D.J, LayoutParams.WRAP_CONTENT));
        }
        D.requestLayout();
    }
}
