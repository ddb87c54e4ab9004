/*
 * Sets up a form that either sets a first password or changes an existing one, depending on what
 * Account reports. With no existing password, the current-password field is hidden and the title
 * switches to the "set" text. A ChapterReadPresenter is linked to this activity and also stored as
 * basePresenter. The submit button is wired to an ActionListener with code 2.
 */
package dbl.play.ui.auth.password.update;

import dbl.play.R;

import app.click.ChapterReadPresenter;

import actions.ActionListener;

import app.ui.list.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dbl.play.R;
import dbl.play.model.auth.Account;

public class UpdatePasswordActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ChapterReadPresenter passwordPresenter;
    public SwipeRefreshLayout swipeRefresh;
    public TextView titleText;
    public EditText currentPasswordField;
    public EditText newPasswordField;
    public EditText confirmPasswordField;
    public Button submitButton;
    public boolean hasPassword;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_register);

        setToolbarTitle((Toolbar) findViewById(R.id.toolbar), null);
        getSupportActionHelper().setDisplayHomeEnabled(true);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        titleText = (TextView) findViewById(R.id.title_txt);
        currentPasswordField = (EditText) findViewById(R.id.current_password);
        newPasswordField = (EditText) findViewById(R.id.new_password);
        confirmPasswordField = (EditText) findViewById(R.id.new_password_confirmation);
        submitButton = (Button) findViewById(R.id.submit_btn);

        // Read once here, so the form layout does not change if the account gains a password while
        // the screen is open.
        hasPassword = Account.getInstance().hasPassword();
        titleText.setText(hasPassword ? R.string.password_update : R.string.password_set);
        currentPasswordField.setVisibility(hasPassword ? View.VISIBLE : View.GONE);

        // The presenter's view is set before the submit listener is attached, so it is linked by
        // the time any click can arrive.
        ChapterReadPresenter temp = new ChapterReadPresenter();
        temp.view = this;
        this.basePresenter = passwordPresenter = temp;

        submitButton.setOnClickListener(new ActionListener(2, this));

    }

}
