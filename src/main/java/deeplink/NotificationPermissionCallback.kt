package deeplink

/**
 * Runs once the user has answered the notification permission request. Nothing follows from it:
 * notifications show by themselves once they are allowed.
 */
class NotificationPermissionCallback : () -> Unit {
    override fun invoke() {
    }
}
