/*
 * Stage data is Serializable so it can travel in a Bundle, as the stage dialog stores it.
 */
package app.play.academy.presentation.home

import java.io.Serializable

internal data class Stage(
    val age: String,
    val description: String,
    val logo: String,
    val image: String,
    val bgColor: String
) : Serializable
