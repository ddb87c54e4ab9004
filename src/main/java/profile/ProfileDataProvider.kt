package profile

/**
 * Marks the screen that hosts the signed-in user's profile page, so its fragments can reach it.
 */
interface ProfileDataProvider
