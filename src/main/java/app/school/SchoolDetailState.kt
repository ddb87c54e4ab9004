/*
 * UI state whose school is null until loaded; status accepts any X1_2, including Error.
 */
package app.school

import app.once.UiState
import com.google.android.gms.internal.measurement.X1_2

data class SchoolDetailState(val school: School?, val status: X1_2) : UiState
