/*
 * Dialog event telling the screen to open the given URL.
 */
package auth.dialog

data class OpenLinkEvent(val url: String) : BaseDialogState() {
    override fun toString(): String = "OpenLink(url=$url)"
}
