package app.school3

import com.google.android.gms.internal.play_billing.z_2

/**
 * Status while the given page of a school's votes loads.
 */
data class VotesPageLoading(val page: Int) : z_2()
