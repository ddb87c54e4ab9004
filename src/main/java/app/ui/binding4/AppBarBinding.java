/*
 * View binding for an app bar layout that holds a title text view and a toolbar. bind looks up
 * both children by id and throws NullPointerException, naming the resource of the first id it
 * could not find. The view passed to bind is cast to AppBarLayout and used as the root.
 */
package app.ui.binding4;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements c1.a_2 {
    public final AppBarLayout appBar;
    public final TextView title;
    public final Toolbar toolbar;

    public AppBarBinding(AppBarLayout appBarLayout, TextView textView, Toolbar toolbar) {
        this.appBar = appBarLayout;
        this.title = textView;
        this.toolbar = toolbar;
    }

    public static AppBarBinding bind(View view) {
        // i tracks the id being checked so the error names the missing child: the text view's id
        // first, then the toolbar's.
        int i = 2047016981;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2047016981);
        if (textView != null) {
            i = 2047016982;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2047016982);
            if (toolbar != null) {
                return new AppBarBinding((AppBarLayout) view, textView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View b() {
        return this.appBar;
    }
}
