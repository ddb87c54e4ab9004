// Stand-in for RibbonView (com.github.skydoves:androidribbon), which no registry serves: a short
// label on a coloured band.
package com.skydoves.androidribbon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RibbonView extends AppCompatTextView {

    public RibbonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0xD3, 0x2F, 0x2F));
    }
}
