package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The root is the outer SwipeRefreshLayout. A second, inner refresh view is kept separately as
 * contentRefresh.
 */
public final class SwipeHeaderBinding implements ViewBinding {
    public final SwipeRefreshLayout contentRefresh;
    public final MaterialButton button;
    public final AppCompatTextView caption;
    public final TextView footer;
    public final ImageView image;
    public final AppCompatTextView label;
    public final AppCompatImageView leftIcon;
    public final RelativeLayout layout;
    public final AppCompatImageView rightIcon;
    public final SwipeRefreshLayout refresh;
    public final AppCompatTextView subtitle;
    public final TextView title;

    /**
     * The first SwipeRefreshLayout argument is the root and the seventh is contentRefresh.
     * Swapping them changes which view getRoot returns.
     */
    public SwipeHeaderBinding(SwipeRefreshLayout swipeRefreshLayout, MaterialButton button2, RelativeLayout relativeLayout, ImageView imageView, AppCompatImageView leftIcon2, AppCompatImageView rightIcon2, SwipeRefreshLayout contentRefresh2, AppCompatTextView label2, TextView textView, AppCompatTextView subtitle2, AppCompatTextView caption2, TextView footer2) {
        this.refresh = swipeRefreshLayout;
        this.button = button2;
        this.layout = relativeLayout;
        this.image = imageView;
        this.leftIcon = leftIcon2;
        this.rightIcon = rightIcon2;
        this.contentRefresh = contentRefresh2;
        this.label = label2;
        this.title = textView;
        this.subtitle = subtitle2;
        this.caption = caption2;
        this.footer = footer2;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return refresh;
    }
}
