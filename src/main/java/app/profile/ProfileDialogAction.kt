package app.profile

/** The confirm action of the profile's dialogs; kind 0, the logout dialog, logs the user out. */
class ProfileDialogAction(val kind: Int, val fragment: MyProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.logout()
    }
}
