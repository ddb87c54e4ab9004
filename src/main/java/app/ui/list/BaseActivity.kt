/*
 * Gives every screen built on it a ViewPump-wrapped context, a toolbar title helper, fade
 * animations on back, and a logout path for unauthorized events. The unauthorized handler only
 * receives events while the activity is between onStart and onStop. A controller stored in
 * basePresenter is cancelled and released in onDestroy.
 */
package app.ui.list

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.e_2
import app.deeplink.BasePlayerController
import dbl.play.R
import dbl.play.model.UnauthorizedEvent
import dbl.play.model.auth.Account
import dbl.play.ui.auth.login.LoginActivity
import app.callback3.i_2
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.AuthSessionManager

/**
 * Base activity that sets up the toolbar title, stays registered on the EventBus while started
 * and logs the user out when an unauthorized event arrives.
 */
abstract class BaseActivity : i_2() {
  /**
   * Held so that onDestroy can cancel its calls; nulling it afterwards drops the activity's
   * reference to the controller.
   */
  @JvmField
  var basePresenter: BasePlayerController? = null

  /**
   * Both setupToolbar overloads forward to the matching title setter, so a resource id ends up as
   * its string.
   */
  fun setupToolbar(toolbar: Toolbar, resId: Int) = setToolbarTitleRes(toolbar, resId)

  fun setupToolbar(toolbar: Toolbar, title: String?) = setToolbarTitle(toolbar, title)

  fun setToolbarTitleRes(toolbar: Toolbar, resId: Int) {
    setToolbarTitle(toolbar, getString(resId))
  }

  fun setToolbarTitle(toolbar: Toolbar, title: String?) {
    Q(toolbar)
    val actionBar = N()
    actionBar?.H(false)

    // A null or empty title keeps whatever text the custom title view already shows; only a
    // non-empty title is written.
    if (TextUtils.isEmpty(title)) {
      return
    }

    // The toolbar must contain R.id.toolbar_custom_title; otherwise findViewById returns null and
    // the assignment to a non-null TextView throws.
    val imageTitle: TextView = toolbar.findViewById(R.id.toolbar_custom_title)
    imageTitle.text = title
  }

  /**
   * Marked final, so every subclass gets the ViewPump-wrapped context.
   */
  final override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // This runs after super, so the fade pair applies to the finish that the back press started.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
  }

  override fun onDestroy() {
    val controller = basePresenter
    if (controller != null) {
      controller.cancelAllCalls()
      basePresenter = null
    }

    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Home is treated as back, and the item still goes on to super, whose result is returned.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onStart() {
    super.onStart()
    // Registration lasts only while the activity is started; events posted while it is stopped
    // never reach this activity.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  open fun onUnauthorizedEvent(event: UnauthorizedEvent) {
    // logout
    Account.getInstance().deleteCurrentUser()
    AuthSessionManager.clearSession()
    val appContext = applicationContext
    e_2.M(appContext, appContext.getString(R.string.unauthorized_error_message))

    // NEW_TASK with CLEAR_TASK empties the current task, so pressing back from login cannot return
    // to this screen.
    val intent = Intent(this, LoginActivity::class.java)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
  }

  companion object {
    init {
      // Makes sure the AppCompat delegate and tint resource classes are initialized along with this
      // activity, with vector drawables from resources enabled.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
  }
}
