/*
 * Holds the views of the user's own profile screen: the avatar and its edit button, name, city,
 * gender and wallet texts, the email with its verified mark and verify hint, and cards for editing
 * the name, verifying the email, logging out and deleting the account. bind passes the root view
 * to a shared binder object, which builds the instance. The constructor only stores what it is
 * given, and the SwipeRefreshLayout root is private and returned by getRoot.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.profile.MyProfileBinder;

/** The views of the user's own profile screen that the code reaches. */
public final class FragmentMyProfileBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final MaterialButton resetPasswordButton;
    /**
     * editAvatarButton is a LinearLayout and the four action "buttons" are MaterialCardViews; only
     * resetPasswordButton is an actual MaterialButton.
     */
    public final LinearLayout editAvatarButton;
    public final LinearLayout emailContainer;
    public final MaterialCardView deleteAccountButton;
    public final MaterialCardView editNameButton;
    public final MaterialCardView logoutButton;
    public final MaterialCardView verifyEmailButton;
    public final ShapeableImageView avatar;
    public final AppCompatImageView verified;
    /**
     * swipeRefreshLayout is a separate field from rootView even though both are
     * SwipeRefreshLayouts, and the constructor does not check whether they are the same object.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView name;
    public final AppCompatTextView profileCity;
    public final AppCompatTextView profileGender;
    public final TextView wallet;
    public final AppCompatTextView email;
    public final TextView verifyEmailHint;

    public FragmentMyProfileBinding(SwipeRefreshLayout rootView, MaterialButton resetPasswordButton,
            LinearLayout editAvatarButton, LinearLayout emailContainer, MaterialCardView deleteAccountButton,
            MaterialCardView editNameButton, MaterialCardView logoutButton, MaterialCardView verifyEmailButton,
            ShapeableImageView avatar, AppCompatImageView verified, SwipeRefreshLayout swipeRefreshLayout,
            TextView name, AppCompatTextView profileCity, AppCompatTextView profileGender, TextView wallet,
            AppCompatTextView email, TextView verifyEmailHint) {
        this.rootView = rootView;
        this.resetPasswordButton = resetPasswordButton;
        this.editAvatarButton = editAvatarButton;
        this.emailContainer = emailContainer;
        this.deleteAccountButton = deleteAccountButton;
        this.editNameButton = editNameButton;
        this.logoutButton = logoutButton;
        this.verifyEmailButton = verifyEmailButton;
        this.avatar = avatar;
        this.verified = verified;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.name = name;
        this.profileCity = profileCity;
        this.profileGender = profileGender;
        this.wallet = wallet;
        this.email = email;
        this.verifyEmailHint = verifyEmailHint;
    }

    /** Finds the views in [view], the screen's root; a missing one fails with its resource name. */
    public static FragmentMyProfileBinding bind(View view) {
        // The binder's result is cast to this type, so the call throws ClassCastException if the
        // binder returns some other ViewBinding.
        return (FragmentMyProfileBinding) MyProfileBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
