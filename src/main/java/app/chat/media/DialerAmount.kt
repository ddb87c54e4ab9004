package app.chat.media

/** The picture-sending screen's view model under the name that the chat module's factory uses. */
typealias DialerAmount = LoadRequest
