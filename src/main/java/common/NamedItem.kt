package common

/** Anything shown or logged under a name. */
interface NamedItem {
    val name: String
}
