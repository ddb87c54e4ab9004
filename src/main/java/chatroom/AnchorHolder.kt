package chatroom

/**
 * The screen that a message's options were opened from, kept by the options dialog: its copy
 * action reads the screen's context to reach the clipboard.
 */
class AnchorHolder(@JvmField val view: Any?)
