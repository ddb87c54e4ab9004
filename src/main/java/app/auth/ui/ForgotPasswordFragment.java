/*
 * Dialog for requesting a password reset by email. onCreateDialog removes the title bar,
 * onCreateView finds the input, button and progress bar, and onViewCreated sizes the window and
 * creates a SwitchingHandler that targets this fragment. Tapping submit validates the email and
 * checks the network, then hides the keyboard, shows the spinner and calls
 * AuthRepositoryLegacy.forgotPassword with a MultiCallback built on that handler. Both checks come
 * before any UI change, so a failed check leaves the form as it was.
 */
package app.auth.ui;

import dbl.play.R;

import app.billing.MultiCallback;

import app.events2.ParcelMapHelper;

import app.dispatch3.SwitchingHandler;

import network.NetworkUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.e_2;

import dbl.play.R;
import dbl.play.model.auth.AuthRepositoryLegacy;

public class ForgotPasswordFragment extends DialogFragment implements View.OnClickListener {

    public SwitchingHandler presenter;

    public EditText emailInput;
    public Button submitButton;
    public ProgressBar progressBar;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);

        emailInput = view.findViewById(R.id.email_input);
        submitButton = view.findViewById(R.id.submit_button);
        progressBar = view.findViewById(R.id.progress_bar);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The dialog exists by this point, so its window can be set to full width and content
        // height here.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The handler is created here, not in onCreate, so onClick depends on onViewCreated having
        // run first.
        presenter = new SwitchingHandler(22, false);
        presenter.target = this;

        submitButton.setOnClickListener(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_button) {
            // An invalid email stops the submit here. The error text passed in is the
            // email_required string.
            if (!ParcelMapHelper.validateEmailField(emailInput, getString(R.string.email_required))) {
                return;
            }

            // When offline, this calls e_2.N with the context and returns without hiding the
            // keyboard or showing progress.
            if (!NetworkUtils.isConnected(getContext())) {
                e_2.N(getContext());
                return;
            }

            Context context = requireContext();
            View view = emailInput;

            // The keyboard is hidden using the email field's window token.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            SwitchingHandler presenter = this.presenter;
            String email = emailInput.getText().toString();
            // presenter.target was set to this fragment in onViewCreated.
            ForgotPasswordFragment activity = (ForgotPasswordFragment) presenter.target;
            activity.showLoading(true);

            AuthRepositoryLegacy.forgotPassword(email, new MultiCallback(18, presenter));
        }
    }

    /**
     * The button becomes INVISIBLE rather than GONE, so it keeps its space and the layout does not
     * shift while the spinner shows.
     */
    public void showLoading(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }
}
