package support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shows [fragment] in the container [containerId], in place of what it held. */
fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}
