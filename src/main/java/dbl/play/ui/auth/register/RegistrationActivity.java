/*
 * Shows a registration form and sends it to AuthRepositoryLegacy. onCreate binds the fields and
 * creates a SwitchingHandler presenter that targets this activity. It shows the minimum-password
 * hint and turns the sign-up phrase in the terms text into a link. It also starts a thread that
 * fetches a Firebase messaging token and notifies a RegistrationListener on completion. onClick
 * either handles the login link or validates every field. A request is sent only when all checks
 * pass and pendingToken is non-empty; it shows the loading indicator and passes a
 * CallbackDispatcher around the presenter.
 */
package dbl.play.ui.auth.register;

import dbl.play.R;

import ticket.ui.LinkSpan;

import app.ui.list.BaseActivity;

import colors.ColorResolver;

import helpers.AttendanceItem;
import app.events2.ParcelMapHelper;

import coroutines.CoroutineLauncher;

import network.NetworkUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.play_billing.z_2;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callback.CallbackDispatcher;

import app.billing.RefreshRunnable;

import app.dispatch3.SwitchingHandler;

import tasks.ResultSource;

import work.TokenRunnable;

import dbl.play.R;
import dbl.play.model.auth.AuthRepositoryLegacy;

import ui.auth.register.RegistrationListener;

public class RegistrationActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * If this is null or empty when register is pressed, the request is blocked with the generic
     * data-entry error. Both pending values are passed to register unchanged.
     */
    public String pendingToken;
    public String pendingSecret;

    public SwitchingHandler registrationPresenter;
    public SwipeRefreshLayout swipeRefresh;
    public Button registerButton;
    public EditText usernameField;
    public EditText emailField;
    public EditText passwordField;
    public TextView passwordHintText;
    public EditText confirmPasswordField;
    public TextView loginLinkText;
    public TextView termsText;

    /**
     * Created with the activity itself and attached to the sign_up phrase in termsText.
     */
    public final LinkSpan termsSpan = new LinkSpan(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        // Setting target to this activity matters: onClick casts target back to
        // RegistrationActivity to show the loading state.
        SwitchingHandler temp = new SwitchingHandler(24, false);
        temp.target = this;
        this.registrationPresenter = temp;

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        registerButton = (Button) findViewById(R.id.btn_register);
        usernameField = (EditText) findViewById(R.id.edtTxt_username);
        emailField = (EditText) findViewById(R.id.edtTxt_regEmail);
        passwordField = (EditText) findViewById(R.id.edtTxt_regPassword);
        passwordHintText = (TextView) findViewById(R.id.txtPasswordReq);
        confirmPasswordField = (EditText) findViewById(R.id.new_password_confirmation);
        loginLinkText = (TextView) findViewById(R.id.login_link);
        termsText = (TextView) findViewById(R.id.txtw_terms);

        setToolbarTitle((Toolbar) findViewById(R.id.toolbar), null);
        getSupportActionHelper().setDisplayHomeEnabled(true);

        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.waiting);
        // The same integer resource sets the length check in onClick, so the hint and the
        // validation always agree.
        int passHintMinLength = getResources().getInteger(R.integer.configMinlengthPwdMsg);
        String passHintMsg = String.format(getString(R.string.pwd_yourpwdinfo), passHintMinLength);
        passwordHintText.setText(passHintMsg);

        loginLinkText.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        termsText.setLinkTextColor(ColorResolver.getColor(this, R.color.link_text));

        // Phrases and spans are matched by position, so the one sign_up phrase gets termsSpan.
        AttendanceItem.applyLinkSpans(termsText, new String[]{getString(R.string.sign_up)},
                new ClickableSpan[]{termsSpan});

        // Keeps the soft keyboard hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // request the messaging token on a background thread
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // The token is fetched on a background thread. RegistrationListener is told when the
        // task completes, which can be after the form is already filled in.
        ResultSource tokenSource = new ResultSource();
        TokenRunnable tokenRunnable = new TokenRunnable(26, messaging, tokenSource);
        new Thread(tokenRunnable).start();
        RegistrationListener listener = new RegistrationListener(this);
        tokenSource.result.addCompleteListener(listener);

    }

    /**
     * Dispatches by view id; views with other ids are ignored.
     */
    @Override
    public void onClick(View view) {

        final int id = view.getId();

        if (id == R.id.login_link) {

            z_2.s(this, new RegistrationListener(this));

        } else if (id == R.id.btn_register) {

            // When offline, no field is validated and d_2.o is called instead.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                com.bumptech.glide.d_2.o(this);
            } else {

                // Every check below runs without stopping at the first failure, so all field
                // errors show at once.
                boolean validInput = !ParcelMapHelper.validateNotEmptyField(
                        usernameField, getString(R.string.snake_error_field_required));

                if (!ParcelMapHelper.validateEmailField(
                        emailField, getString(R.string.errorMsg_emailvalid))) {
                    validInput = false;
                }

                String password = passwordField.getText().toString();
                String passwordConf = confirmPasswordField.getText().toString();
                int minPasswordLength = getResources().getInteger(R.integer.configMinlengthPwdMsg);

                // For example, with a minimum of 8, a six-character password gets an error whose
                // text is formatted with 8.
                if (password.length() < minPasswordLength) {
                    final String message = String.format(
                            getString(R.string.pwd_yourpwdinfo), minPasswordLength);
                    passwordField.setError(message);
                    validInput = false;
                }

                if (ParcelMapHelper.validateNotEmptyField(
                        confirmPasswordField, getString(R.string.snake_error_field_required))) {
                    validInput = false;
                }

                // The comparison runs even when the length check failed, so both errors can show
                // together.
                if (!password.equals(passwordConf)) {
                    confirmPasswordField.setError(getString(R.string.errorMsg_pwdpwdconfirm));
                    validInput = false;
                }

                // A missing token and invalid input produce the same single error, and no request
                // is sent.
                if (TextUtils.isEmpty(pendingToken) || !validInput) {

                    // android.R.id.content is the frame that holds the activity layout, and its
                    // first child is the inflated layout root that receives the error.
                    ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
                    final ViewGroup container = (ViewGroup) root.getChildAt(0);

                    com.bumptech.glide.d_2.h(
                            container, R.string.errorMsg_dataenter_Json);

                } else {

                    CoroutineLauncher.launch(this);
                    ((RegistrationActivity) registrationPresenter.target).setLoadingState(true);
                    // Both the password and its confirmation are sent, together with the pending
                    // token and secret. The CallbackDispatcher is given the same presenter whose
                    // target shows the loading state.
                    AuthRepositoryLegacy.register(usernameField.getText().toString(),
                            emailField.getText().toString(),
                            password, passwordConf, pendingToken, pendingSecret,
                            new CallbackDispatcher(24, registrationPresenter));

                }
            }
        }
    }

    /**
     * Posting through swipeRefresh runs the change on the UI thread, so this can be called from
     * any thread.
     */
    public final void setLoadingState(boolean loading) {
        swipeRefresh.post(new RefreshRunnable(this, loading, 10));
    }

}
