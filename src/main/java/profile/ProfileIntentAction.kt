package profile

/**
 * What the user asks of the public profile screen.
 */
sealed class ProfileIntentAction {
    /** Load the user's profile again. */
    object IntentGetUserInfo : ProfileIntentAction()
}
