/*
 * Plain data holder for an about entry's title, icon and description.
 */
package dbl.play.friendfinder.data.remote.model

data class AboutResponse(
    val title: String,
    val icon: String,
    val description: String
)
