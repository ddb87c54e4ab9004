/*
 * Calls the repository's fetchUserById with the view model's conversation id.
 */
package chatroom

@Suppress("FunctionName")
internal suspend fun chatLoadJob(viewModel: ConversationViewModel) {
    viewModel.repository.fetchUserById(viewModel.conversationId)
}
