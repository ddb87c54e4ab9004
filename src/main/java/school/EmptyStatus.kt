/*
 * Status with an optional message that SchoolAlbumsFragment shows in its empty layout.
 */
package school

import com.bumptech.glide.e_2

data class EmptyStatus(val message: String?) : e_2() {
    override fun toString(): String = "Empty(message=$message)"
}
