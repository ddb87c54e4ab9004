package media

/** A view's padding by its relative sides, kept so insets can be added to the original. */
class Padding {
    @JvmField var start = 0
    @JvmField var top = 0
    @JvmField var end = 0
    @JvmField var bottom = 0
}
