package vote.topics

/** Which of the loaded topics a list shows; DEFAULT shows them all, in the server's order. */
enum class TopicFilter {
    DEFAULT
}
