package app.profile

import app.once.UiState
import com.google.android.gms.internal.measurement.C1_2

/**
 * status picks which loading indicator the fragment shows. PRIMARY means idle. A new
 * avatarRefreshTrigger makes the fragment render the profile again.
 */
data class MyProfileState(val user: User, val status: C1_2, val avatarRefreshTrigger: Int = 0) : UiState
