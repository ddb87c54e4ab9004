/*
 * Plain value for an article; unlike Album, its date may be null.
 */
package app.play.academy.presentation.home

data class Article(val id: Long, val title: String, val thumbnail: String, val date: String?)
