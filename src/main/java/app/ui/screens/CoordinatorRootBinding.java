package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import databinding.CoordinatorWithoutAppbarBinding;

/**
 * Keeps only the CoordinatorLayout root. No child view has a field here.
 */
public final class CoordinatorRootBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public CoordinatorRootBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** A plain coordinator screen (layout coordinator_without_appbar) whose content is a fragment. */
  @NonNull
  public static CoordinatorRootBinding inflate(@NonNull LayoutInflater inflater) {
    return new CoordinatorRootBinding(CoordinatorWithoutAppbarBinding.inflate(inflater).getRoot());
  }

}
