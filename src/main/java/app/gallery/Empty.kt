/*
 * A status with an optional title and message for the gallery's empty view, plus its action
 * button.
 */
package app.gallery

import com.bumptech.glide.c_2

data class Empty(
    val title: String?,
    val message: String?,
    val button: Button
) : c_2()
