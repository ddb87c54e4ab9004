package app.messages

/** A message waiting to be shown to the user: the one type the app has for it. */
typealias ShowMessageEvent = image.ShowMessageEvent
