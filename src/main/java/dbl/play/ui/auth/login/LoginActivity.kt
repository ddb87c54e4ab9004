package dbl.play.ui.auth.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.CommentCallback
import callback.DataCallback
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import app.auth.ui.ForgotPasswordFragment
import app.billing.MultiCallback
import dbl.play.R
import dbl.play.model.auth.Account
import dbl.play.model.auth.Auth
import dbl.play.model.auth.AuthRepositoryLegacy
import dbl.play.ui.auth.register.RegistrationActivity
import prefs.AuthSessionManager
import toast.Toasts

/**
 * Logs the user in with email and password: the tokens are saved, the profile is loaded, and the
 * screen closes with RESULT_OK. The "source" extra names the screen that asked for the login.
 */
class LoginActivity : AppCompatActivity() {

    /** The login's callbacks reach this screen through the presenter's target. */
    @JvmField
    val presenter = MultiCallback(0, this)

    /** "google" or "facebook" while a social login runs; null for email. */
    @JvmField
    var loginType: String? = null

    /** The server auth code of the last Google sign-in. */
    @JvmField
    var checkAuthItem: String? = null

    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var loginButton: MaterialButton

    private lateinit var emailInput: EditText

    private lateinit var passwordInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        emailInput = EditText(this).apply {
            hint = getString(R.string.profile_enter_email)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        passwordInput = EditText(this).apply {
            hint = "Password"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        loginButton = MaterialButton(this).apply {
            text = getString(R.string.comment_login_link)
            setOnClickListener { login() }
        }
        val signUpButton = MaterialButton(this).apply {
            text = getString(R.string.sign_up)
            setOnClickListener { startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java)) }
        }
        // The password-reset dialog asks for the email and sends the reset request.
        val forgotPasswordButton = MaterialButton(this).apply {
            text = getString(R.string.forgot_password)
            setOnClickListener { ForgotPasswordFragment().show(supportFragmentManager, "forgot-password") }
        }
        swipeRefreshLayout = SwipeRefreshLayout(this).apply {
            isEnabled = false
            addView(LinearLayout(this@LoginActivity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(emailInput)
                addView(passwordInput)
                addView(loginButton)
                addView(signUpButton)
                addView(forgotPasswordButton)
            })
        }
        setContentView(swipeRefreshLayout)
    }

    private fun login() {
        val email = emailInput.text.toString().trim()
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.error = getString(R.string.email_required)
            return
        }
        loginType = null
        setLoading(true)
        AuthRepositoryLegacy.login(email, passwordInput.text.toString(), object : CommentCallback<Any?> {
            override fun onResult(result: Any?) {
                AuthSessionManager.saveSession(result as Auth)
                refreshProfile()
            }

            override fun onResultError(message: String?) {
                setLoading(false)
                onError(message)
            }
        })
    }

    /** Loads the logged-in user's profile, saves it, and completes the login. */
    fun refreshProfile() {
        AuthRepositoryLegacy.profile(object : DataCallback<Any?> {
            override fun onSuccess(data: Any?) {
                Account.getInstance().save(data as Account)
                onLoginCompleted()
            }

            override fun onError(message: String?) {
                setLoading(false)
                this@LoginActivity.onError(message)
            }
        })
    }

    fun onLoginCompleted() {
        setLoading(false)
        // The extras the login was opened with (a push payload) come back to the screen that asked.
        setResult(RESULT_OK, Intent().putExtras(intent))
        finish()
    }

    /** While loading, the spinner shows and the button can't be pressed again. */
    fun setLoading(loading: Boolean) {
        swipeRefreshLayout.isRefreshing = loading
        loginButton.isEnabled = !loading
    }

    fun onError(message: String?) {
        if (!isFinishing) Toasts.show(0, this, message)
    }

    /** A social login failed: the provider's account is signed out, so the next try can pick another, and the error shows. */
    fun logoutProvider(message: String?) {
        when (loginType) {
            "google" -> GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
            "facebook" -> LoginManager.getInstance().logOut()
        }
        loginType = null
        onError(message)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, source: String?): Intent =
            Intent(context, LoginActivity::class.java).putExtra("source", source)

        @JvmStatic
        fun createIntent(context: Context, source: String?): Intent = newIntent(context, source)
    }
}
