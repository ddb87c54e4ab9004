/*
 * Binds the spotlight list layout: bind casts the given view to the root LinearLayout and looks up
 * the refresh layout, the list and the nested empty view by id, then binds the empty view's icon
 * and message in turn. A missing id fails at once with a NullPointerException that names the
 * resource, so a layout edit that drops or renames one of these views shows up on the first bind.
 */
package app.ui.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import dbl.play.R;

/**
 * Holds layout fragment_spotlight_list: a refreshable list above an empty view with an icon and a
 * message.
 */
public final class FragmentSpotlightListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final EmptyViewBinding emptyView;

  public FragmentSpotlightListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull RecyclerView contentList,
      @NonNull EmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.srlRefresh = srlRefresh;
    this.contentList = contentList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotlightListBinding bind(@NonNull View view) {
    // The root is cast, not looked up, so the passed view must be the layout's LinearLayout root
    // or a ClassCastException follows.
    return new FragmentSpotlightListBinding((LinearLayout) view,
        (SwipeRefreshLayout) required(view, R.id.srlRefresh),
        (RecyclerView) required(view, R.id.contentList),
        EmptyViewBinding.bind(required(view, R.id.emptyView)));
  }

  /**
   * findViewById searches root and its descendants and returns the first view carrying the id.
   */
  private static View required(View root, int id) {
    View found = root.findViewById(id);
    if (found == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return found;
  }

  /** The empty view: an icon above a message. */
  public static final class EmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    public EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull TextView message) {
      this.rootView = rootView;
      this.icon = icon;
      this.message = message;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View view) {
      // Looks up icon and message under the empty view's own root, not the whole screen, with the
      // outer class's required check.
      return new EmptyViewBinding((LinearLayout) view, (ImageView) required(view, R.id.icon),
          (TextView) required(view, R.id.message));
    }
  }
}
