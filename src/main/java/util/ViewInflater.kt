package util

/** Fills the tables of the data-binding layouts. */
object ViewInflater {

    /** Puts two layout ids, each with its layout's name, into [names]. */
    @JvmStatic
    fun putPair(firstId: Int, names: HashMap<Any?, Any?>, firstName: String, secondId: Int, secondName: String) {
        names[firstId] = firstName
        names[secondId] = secondName
    }
}
