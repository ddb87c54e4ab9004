/*
 * Keeps an avatar image, five text views and a nested ContentCardBinding under a LinearLayout
 * root. All of them are passed in at construction, and getRoot returns that root.
 */
package app.ui.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final TextView bioView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  /**
   * A nested card binding. Its views are reached through it, and its root sits inside this
   * LinearLayout.
   */
  @NonNull
  public final ContentCardBinding statsBinding;

  /**
   * avatarView and statsBinding come before the five text views, unlike the field declarations.
   * Positional callers follow this list.
   */
  public ProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarView, @NonNull ContentCardBinding statsBinding,
      @NonNull TextView nameView, @NonNull TextView emailView, @NonNull TextView phoneView,
      @NonNull TextView addressView, @NonNull TextView bioView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.statsBinding = statsBinding;
    this.nameView = nameView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.addressView = addressView;
    this.bioView = bioView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
