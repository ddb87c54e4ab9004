/*
 * Layout parameters for a child of a CoordinatorLayout. They hold an attached behavior object (an
 * AttendanceFilter), anchor and keyline settings, inset-edge values and two per-child flags. The
 * attribute-set constructor reads these from the CoordinatorLayout_Layout styleable. When a
 * behavior class name is present, it expands the name to a full class name, finds a constructor
 * that takes the context and attribute set through a per-thread cache, and creates the instance.
 * setBehavior swaps behaviors at run time, pairing onDetach on the old one with onAttach on the
 * new one.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import text.BracketFormatter;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public AttendanceFilter behavior;
    /**
     * True once setBehavior has run, or when the inflated attributes held a behavior entry at all,
     * even an empty one that leaves behavior null.
     */
    public boolean behaviorResolved = false;
    public boolean didBlockInteraction;
    public boolean didChangeAfterNested;
    public View anchorView;
    public View dodgeView;
    public boolean dirtyLayout;
    public int offsetX;
    public int offsetY;
    public int keyline = 0;
    public int anchorGravity = 0;
    public int anchorId = -1;
    public int resolvedAnchorId = -1;
    public int insetEdge = 0;
    public int insetAnchorGravity = 0;
    public final Rect insetRect = new Rect();

    /**
     * Index 0 reads didBlockInteraction and index 1 reads didChangeAfterNested; any other index
     * returns false.
     */
    public final boolean isFlagSet(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.didChangeAfterNested;
        }
        return this.didBlockInteraction;
    }

    /**
     * Passing the instance already held does nothing. Otherwise the old behavior gets onDetach
     * before the new one is stored and gets onAttach. Passing null just detaches and clears it.
     */
    public final void setBehavior(AttendanceFilter attendanceFilter) {
        AttendanceFilter attendanceFilter2 = this.behavior;
        if (attendanceFilter2 != attendanceFilter) {
            if (attendanceFilter2 != null) {
                attendanceFilter2.onDetach();
            }
            this.behavior = attendanceFilter;
            this.behaviorResolved = true;
            if (attendanceFilter != null) {
                attendanceFilter.onAttach(this);
            }
        }
    }

    /**
     * Only size and margin values are copied through the superclass; behavior, anchors, flags and
     * insetRect start at their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AttendanceFilter attendanceFilter;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout);
        this.keyline = obtainStyledAttributes.getInteger(0, 0);
        this.resolvedAnchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.anchorId = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.insetAnchorGravity = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        // Any present attribute counts as resolved, so an empty string ends with resolved true and
        // a null behavior.
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.S;
            if (TextUtils.isEmpty(string)) {
                attendanceFilter = null;
            } else {
                // Expand relative (".Name") and unqualified behavior class names
                if (string.startsWith(".")) {
                    // Example: package app.demo with value ".Slide" becomes app.demo.Slide.
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String str2 = CoordinatorLayout.S;
                    if (!TextUtils.isEmpty(str2)) {
                        string = str2 + '.' + string;
                    }
                }
                try {
                    // Constructors are cached per thread and keyed by full class name, so each
                    // thread looks up a given behavior class only once.
                    ThreadLocal threadLocal = CoordinatorLayout.U;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // Loads the class with the context's class loader and with initialize set
                        // to false; static initialization happens later, at first use.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.T_3);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    attendanceFilter = (AttendanceFilter) constructor.newInstance(new Object[]{context, attributeSet});
                } catch (Exception e) {
                    throw new RuntimeException(BracketFormatter.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = attendanceFilter;
        }
        obtainStyledAttributes.recycle();
        // The behavior was assigned directly above instead of through setBehavior, so onAttach has
        // to be called here.
        AttendanceFilter attendanceFilter2 = this.behavior;
        if (attendanceFilter2 != null) {
            attendanceFilter2.onAttach(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * -2 for width and height is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public CoordinatorLayoutParams() {
        super(-2, -2);
    }
}
