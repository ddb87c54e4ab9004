/*
 * Gallery tabs, each with an id and a title served through Titled; byId returns null for an
 * unknown id.
 */
package dbl.play.core.domain

import tabs.Titled

enum class MyGalleryPage(title: String, val id: String) : Titled {
    PHOTOS(id = "photos", title = "Photos"),
    CLIPS(id = "clips", title = "Clips"),
    STATISTICS(id = "statistics", title = "Statistics");

    /**
     * Title is a plain constructor parameter, so it is kept here for getTitle to return.
     */
    private val pageTitle = title

    override fun getTitle(): String = pageTitle

    companion object {
        fun byId(id: String) = entries.firstOrNull { it.id == id }
    }
}
