package sheets

/** Told when a sheet's show or hide animation has finished. */
fun interface SheetAnimator {
    fun onAnimationFinished()
}
