package vote.history

/** What the vote history is doing: idle, loading, or empty with the server's message ([EmptyStatus]). */
sealed class LoginRequiredEvent {

    object Idle : LoginRequiredEvent()

    object Loading : LoginRequiredEvent()
}
