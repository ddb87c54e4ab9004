/*
 * Opens the news tab from its link while the server answers the first page of filter 3 with an
 * empty data array. It then checks that the included empty view is visible and that its only
 * TextView child holds the generic error string.
 */
package app.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import dbl.play.R
import dbl.play.ui.news.NewsTabActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A news list that the server answers with no news shows its empty view, with the message the list gives. */
@RunWith(DeviceRunner::class)
class NewsListFragmentTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun anEmptyNewsListShowsTheEmptyView() {
        api.answer("GET /api/news?p=1&filter_id=3&home=false", """{"data":[]}""")

        val screen = Screens().launch("https://www.sports-league.example/app/news") as NewsTabActivity

        val empty = screen.findViewById<ViewGroup>(R.id.includedView_01b0)
        assertEquals(View.VISIBLE, empty.visibility)
        // single() also fails the test if the empty view holds no TextView or more than one, so
        // the view must have exactly one text child.
        assertEquals(screen.getString(R.string.error_generic), empty.children.filterIsInstance<TextView>().single().text.toString())
    }
}
