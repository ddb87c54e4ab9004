/*
 * Wraps an optional message as an X1_2 subtype, usable as SchoolDetailState's status.
 */
package app.school

import com.google.android.gms.internal.measurement.X1_2

data class Error(val message: String?) : X1_2()
