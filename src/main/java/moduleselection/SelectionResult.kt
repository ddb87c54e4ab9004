package moduleselection

/**
 * Which version of a loadable module to use: the versions found locally and remotely, and the
 * choice, -1 for the local one, 1 for the remote one and 0 for none.
 */
class SelectionResult {
    @JvmField var localVersion = 0
    @JvmField var remoteVersion = 0
    @JvmField var selection = 0
}
