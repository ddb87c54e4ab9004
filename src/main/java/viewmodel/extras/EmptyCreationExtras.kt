package viewmodel.extras

/** Extras that hold nothing. */
object EmptyCreationExtras : CreationExtras()
