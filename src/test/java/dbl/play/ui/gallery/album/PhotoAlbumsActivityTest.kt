/*
 * Covers the photo gallery screens, each launched straight from its link, with answers built by
 * the photo and album helpers at the end. The album list loads page 1, and an empty page 2 with a
 * message must leave those albums in place; a tapped row opens that album's detail. An empty first
 * page shows the server's message in the empty view. The search menu item leads to the legacy
 * search screen, which queries by the typed word. An album's detail shows one chip per category
 * with the first one checked, a signed-in share sends an image with the photo's url, and the
 * user's own gallery lists its season groups.
 */
package dbl.play.ui.gallery.album

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import dbl.play.R
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.profile.myGallery.MyGalleryActivity
import dbl.play.ui.search.SearchActivityLegacy
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The photo albums and their search, an album's photos by category, and the user's own gallery, each opened by its link. */
@RunWith(DeviceRunner::class)
class PhotoAlbumsActivityTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    @Test
    fun theGalleryListsTheAlbumsAndATapOpensOne() {
        api.answer("GET /api/photo-album?p=1", """{"data":[${album(7, "Final")},${album(8, "Semi")}]}""")
        // Page 2 answers empty with a message; the list must still hold page 1's two albums.
        api.answer("GET /api/photo-album?p=2", """{"data":[],"message":"No more albums"}""")
        api.answer("GET /api/photo-album/8", """{"data":${album(8, "Semi")}}""")
        val albums = screens.launch("https://www.sports-league.example/app/photo-gallery") as PhotoAlbumsActivity
        val list = albums.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)

        // Adapter position 1 is album 8, so the opened detail must carry albumId 8, not 7.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screens.settle()
        assertEquals(8L, (screens.top as AlbumDetailActivity).albumId)
    }

    @Test
    fun aGalleryWithoutAlbumsShowsTheServersMessage() {
        // The message of an empty first page must be a view placed directly inside empty_view, and
        // it must be shown.
        api.answer("GET /api/photo-album?p=1", """{"data":[],"message":"No photo albums yet"}""")

        screens.launch("https://www.sports-league.example/app/photo-gallery")

        val message = screens.find("No photo albums yet")
        assertEquals(R.id.empty_view, (message.parent as View).id)
        assertTrue(message.isShown)
    }

    @Test
    fun theGallerysSearchListsTheAlbumsOfTheTypedWord() {
        api.answer("GET /api/photo-album?p=1", """{"data":[${album(7, "Final")},${album(8, "Semi")}]}""")
        // The search path carries the typed word and page 1; its answer holds two albums, which is
        // the count the search list must show.
        api.answer("GET /api/photo-album/search?key=fin&p=1", """{"data":[${album(7, "Final")},${album(9, "Final B")}]}""")
        // The search is a menu item rather than a view, so it is clicked through the launched
        // activity's shadow, and settling lets the search screen start.
        shadowOf(screens.launch("https://www.sports-league.example/app/photo-gallery")).clickMenuItem(R.id.explore_action_search)
        screens.settle()

        screens.type("search_input", "fin")

        assertTrue(screens.top is SearchActivityLegacy)
        assertEquals(2, screens.top.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }

    @Test
    fun anAlbumShowsItsFirstCategorysPhotos() {
        // There are two categories, Match with photos 71 and 72 and Fans with photo 73; only Match
        // should be checked, with its two photos drawn.
        api.answer("GET /api/photo-album/7", """{"data":${album(7, "Final",
            """{"id":1,"category":"Match","photos":[${photo(71)},${photo(72)}]},{"id":2,"category":"Fans","photos":[${photo(73)}]}""")}}""")
        val album = screens.launch("https://www.sports-league.example/app/photo-gallery/7") as AlbumDetailActivity

        val chips = album.binding.categoryChipGroup
        // The chips follow the order of the categories in the answer.
        assertEquals(listOf("Match", "Fans"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        assertTrue((chips.getChildAt(0) as Chip).isChecked)
        assertEquals(2, album.recyclerView.childCount) // its photos drawn, and its empty view hidden
        assertEquals(View.GONE, album.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun aSignedInUserSharesAPhotoAsAnImageWithItsLink() {
        // The photo's file is one the device holds, so that it loads here.
        val shown = photo(71).replace("https://img.example/71.jpg", "android.resource://dbl.play/drawable/b2")
        // The album answer and the photo answer both carry the edited photo, so the detail screen
        // and the viewer opened from the thumbnail both use the local resource.
        api.answer("GET /api/photo-album/7", """{"data":${album(7, "Final", """{"id":1,"category":"Match","photos":[$shown]}""")}}""")
        api.answer("GET /api/photo/71", """{"data":$shown}""")
        signIn(screens, api, 7)
        screens.launch("https://www.sports-league.example/app/photo-gallery/7")
        screens.click("thumbnail")

        screens.click("firstIcon")

        // The single intent that left the app wraps the share intent under EXTRA_INTENT, as a
        // chooser does.
        val share = screens.outside.single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", share.type)
        // The shared text is the photo's url field.
        assertEquals("https://www.sports-league.example/app/photo-gallery/7", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun myGalleryShowsTheSeasonsOfMyPhotos() {
        api.answer("GET /api/my-gallery/photos", """{"data":[{"group_title":"Season 2026","galleries":[{"title":"Final","count":2,
            "date":"2026-01-02","button":{"text":"See all","link":"https://www.sports-league.example/app/photo-gallery/7"},
            "items":[{"id":71,"thumbnail_path":"https://img.example/71.jpg"}]}]}],"meta":null}""")
        val gallery = screens.launch("https://www.sports-league.example/app/my-gallery/photos") as MyGalleryActivity

        // The toolbar's custom title must read Gallery.
        assertEquals("Gallery", gallery.findViewById<TextView>(R.id.toolbar_custom_title).text.toString())
        // The answer holds one season group with one gallery, hence one adapter item.
        assertEquals(1, gallery.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /**
     * Every photo is free and unliked, and its url points at album 7's page, which the share test
     * expects as the shared text.
     */
    private fun photo(id: Int) = """{"id":$id,"content_id":$id,"path":"https://img.example/$id.jpg","thumbnail_path":"https://img.example/$id.jpg",
        "title":"","description":"","created_at":"2026-01-02 10:00:00","number_of_like":0,"user_like_status":0,"is_purchased":false,"price":0,
        "url":"https://www.sports-league.example/app/photo-gallery/7","additional_url_params":""}"""

    /**
     * categories is inserted as raw text, so callers pass JSON objects joined by commas, and the
     * default gives an empty list; total_photos stays 2 whatever the categories hold.
     */
    private fun album(id: Int, title: String, categories: String = "") = """{"id":$id,"content_id":$id,"title":"$title",
        "thumbnail_path":"https://img.example/$id.jpg","total_photos":2,"created_at":"2026-01-02 10:00:00","categories":[$categories],"photos":[]}"""
}
