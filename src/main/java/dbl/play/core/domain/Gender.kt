/*
 * Maps genders between labels and codes; findByLabel ignores case, findByValue is exact, and both
 * return null when nothing matches.
 */
package dbl.play.core.domain

enum class Gender(val label: String, val value: String) {
    MALE("Male", "m"),
    FEMALE("Female", "f");

    companion object {
        fun findByLabel(label: String) =
            entries.find { it.label.equals(label, true) }

        fun findByValue(value: String) =
            entries.find { it.value == value }
    }
}
