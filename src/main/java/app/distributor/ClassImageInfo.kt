/*
 * Holds a ticket class id and the image URL that the fragment loads into its logo view.
 */
package app.distributor

data class ClassImageInfo(val id: Long, val image: String) {
    override fun toString(): String = "Class(id=$id, image=$image)"
}
