/*
 * Wraps an app bar or a toolbar for three bind methods, each recording a kind that getRoot uses to
 * cast the same root. bind finds the toolbar inside an AppBarLayout, binds it through bindToolbar,
 * keeps that inner binding as target and copies its title view up. bindToolbar keeps the Toolbar
 * as both root and target. bindAppBarWithToolbar keeps the Toolbar found inside the app bar as
 * target. getToolbar turns either form of target into the Toolbar.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class ToolbarBinding implements ViewBinding {

    /**
     * target is either a Toolbar or a nested ToolbarBinding, which is why it is typed Object.
     */
    public ToolbarBinding(ViewGroup root, Object target, int kind) {
        this.kind = kind;
        this.root = root;
        this.target = target;
    }

    public static ToolbarBinding bind(
            android.view.View view) {
        // The cast runs before the lookup, so a root that is not an AppBarLayout throws
        // ClassCastException even when the toolbar exists.
        var rootView = (AppBarLayout)view;
        View view2 = ViewFinder.findChildView(view, 2131363251);
        if (view2 != null) {
            var binding = ToolbarBinding.bindToolbar(view2);
            var toolbarBinding = new ToolbarBinding(rootView, binding, 0);
            // Copied so callers reach the title view from the outer binding without going through
            // target.
            toolbarBinding.scrollView = binding.scrollView;
            return toolbarBinding;
        } else  {
            var resourceName = view.getResources().getResourceName(2131363251);
            throw new NullPointerException(("Missing required view with ID: " + resourceName));
        }
    }

    public static ToolbarBinding bindToolbar(
            View rootView) {
        TextView textView = (TextView) ViewFinder.findChildView(rootView, 2131363249);
        if ( textView == null) {
             var resourceName = rootView.getResources().getResourceName(2131363249);
             throw new NullPointerException(("Missing required view with ID: "+ resourceName));
        }
        var rootView0 = (Toolbar)rootView;
        var binding = new  ToolbarBinding(rootView0,rootView0,1);
        binding.scrollView = textView;
        return binding;
    }


    public static ToolbarBinding bindAppBarWithToolbar(
            android.view.View rootView) {
        int id;
        TextView textView = (TextView) ViewFinder.findChildView(rootView, id = 2131363249);
        if ( textView != null){
            androidx.appcompat.widget.Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id = 2131363251);
            if ( toolbar != null) {
                var rootView0 = (AppBarLayout)rootView;
                // Kind 4 falls to getRoot's default AppBarLayout case. scrollView stays null here,
                // even though the title view must exist.
                return  new ToolbarBinding(rootView0,toolbar,4);
            }
        }

        // id is the last ID tried: the title's when the title was missing, otherwise the
        // toolbar's.
        var  resourceName = rootView.getResources().getResourceName(id);

        throw  new NullPointerException(("Missing required view with ID: "+ resourceName));
    }



    // The root's layout type depends on which bind method created this binding.
    @Override     public android.view.View getRoot() {
        // No bind method here produces kind 2 or 3; those kinds come only from the public
        // constructor.
        return switch (kind){
            case 0 -> (AppBarLayout)root;
            case 1 -> (Toolbar)root;
            case 2 -> (CardView)root;
            case 3 -> (RelativeLayout)root;
            default -> (AppBarLayout)root;
        } ;
    }


    /** The toolbar itself: the target, or the root of the nested toolbar binding. */
    public Toolbar getToolbar() {
        return target instanceof ToolbarBinding ? (Toolbar) ((ToolbarBinding) target).root : (Toolbar) target;
    }

    public final Object target;
    public final ViewGroup root;
    public final int  kind;
    /** The toolbar's title view, set by the bind method that found it. */
    public View scrollView;



}
