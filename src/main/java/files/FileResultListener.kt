package files

/** Hears the files a screen picks; [owner] is the screen it answers to. */
class FileResultListener(@JvmField val kind: Int) {

    @JvmField
    var owner: Any? = null
}
