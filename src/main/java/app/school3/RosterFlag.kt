package app.school3

import com.google.android.gms.internal.play_billing.z_2

/**
 * Status of a school's votes when nothing is loading and the list is not empty.
 */
object RosterFlag : z_2()
