package app.profile

import app.once.UiState
import com.google.android.gms.internal.measurement.C1_2

/**
 * status picks which loading indicator the fragment shows. PRIMARY means idle.
 */
data class MyProfileState(val user: User, val status: C1_2) : UiState
