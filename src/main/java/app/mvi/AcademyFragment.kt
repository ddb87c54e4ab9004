package app.mvi

/** The academy screens' name for the MVI fragment that renders a view model's states and events. */
typealias AcademyFragment<V, S, E> = MviDialogFragment<V, S, E>
