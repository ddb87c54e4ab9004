package dbl.play.ui.main

import android.app.Application
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import dbl.play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.startApp
import testsupport.startFirebase

/** The main screen opens on its home page, and the bottom bar switches its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theMainScreenOpensOnHomeAndTheBottomBarSwitchesPages() {
        startApp()
        startFirebase()

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        assertEquals(0, pager.currentItem)
        screen.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_profile
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
    }
}
