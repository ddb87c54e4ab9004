/*
 * Hosts academy screens picked from the URI of the launching intent. onCreate inflates the layout
 * and loads the Koin modules that onDestroy unloads again, then routes the first link, and
 * onNewIntent routes later links into the same container. In both paths the router first checks
 * the URI, and only a non-null fragment replaces the container's content.
 */
package dbl.play.academy.presentation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import databinding.ActivityAcademyBinding
import dbl.play.BuildConfig
import dbl.play.academy.R
import app.modules.getModules
import org.koin.android.ext.android.get
import app.academy.route.AcademyFeature
import app.events2.AndroidUiUtils
import app.util3.AppUtils

class AcademyActivity : AppCompatActivity() {
  /**
   * Only touched from main-thread lifecycle callbacks, so no locking is used.
   */
  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityAcademyBinding.inflate(layoutInflater)
  }

  /**
   * Resolved from Koin on first use, which comes after loadKoinModules in onCreate.
   */
  private val deepLinkRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    get<AcademyFeature>()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(viewBinding.root)
    AppUtils.loadKoinModules(getModules())
    val data = intent.data ?: return
    // A recreated activity keeps the fragment the system restored in the container.
    if (savedInstanceState != null) return

    Log.d("cek", "On create $data")
    // An unauthorized URI gives no fragment, which leaves the container unchanged.
    val fragment = if (deepLinkRouter.isUriAuthorized(data)) {
      deepLinkRouter.resolveFragment(data)
    } else {
      null
    }
    if (fragment != null) {
      AndroidUiUtils.replaceFragment(this, R.id.container, fragment)
    }
  }

  override fun onDestroy() {
    AppUtils.unloadKoinModules(getModules())
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    val data = intent.data ?: return

    Log.d("cek", "New intent $data")
    val fragment = if (deepLinkRouter.isUriAuthorized(data)) {
      deepLinkRouter.resolveFragment(data)
    } else {
      null
    }
    if (fragment != null) {
      supportFragmentManager.commit {
        setReorderingAllowed(true)
        replace(R.id.container, fragment)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Up navigation acts as a back press, and the super result is still returned.
      android.R.id.home -> onBackPressedDispatcher.onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {
    const val DEFAULT_FLAGS = 0

    /** The academy's account screen, where the user's own information shows. */
    const val ACADEMY_USER_INFO_ROUTE = BuildConfig.ACADEMY_URI + "/account"
  }
}
