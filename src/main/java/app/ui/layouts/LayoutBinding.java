package app.ui.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A row's binding as its holder reads it: only the root view, which becomes the holder's item view.
 */
public final class LayoutBinding implements ViewBinding {
  @NonNull
  public final View root;

  public LayoutBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
