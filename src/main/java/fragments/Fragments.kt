package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shows [fragment] in the container [containerId], in place of the one there. */
fun FragmentActivity.showFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}
