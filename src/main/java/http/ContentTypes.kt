package http

/** The content types of the parts of the forms the app uploads. */
object ContentTypes {

    /** A text field of a multipart form: the multipart/form-data type, as text for FieldBody.create. */
    @JvmField
    val FORM: String = "multipart/form-data"
}
