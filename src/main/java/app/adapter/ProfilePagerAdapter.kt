package app.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import callbacks.ActionSupplier
import dbl.play.core.data.remote.model.UserResponse

/**
 * Pages of a public profile: one ProfileContentFragment per profile tab, each told its tab through
 * its arguments.
 */
class ProfilePagerAdapter(
    fragmentManager: FragmentManager,
    val user: UserResponse
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The tab shown on each page, by position: the user's sections that are not empty. */
    @Suppress("UNCHECKED_CAST")
    val fragments: Lazy<List<ProfileContentType>> = lazy { ActionSupplier(8, user).invoke() as List<ProfileContentType> }

    override fun getCount(): Int = fragments.value.size

    override fun getItem(position: Int): Fragment = ProfileContentFragment().apply {
        arguments = bundleOf(ProfileContentFragment.CONTENT_TYPE_KEY to fragments.value[position])
    }

    override fun getPageTitle(position: Int): CharSequence = fragments.value[position].title
}
