package app.play.academy.presentation.home

import dbl.play.academy.R

/**
 * An entry of the menu on the academy home's student card: the icon and title it shows. A tap
 * opens the entry's screen.
 */
enum class UserBranchItem(val icon: Int, val title: String) {
    ATTENDANCE(R.drawable.ic_academy_attendance, "Attendance"),
    SCHEDULES(R.drawable.ic_academy_schedules, "Schedules"),
    REPORTS(R.drawable.ic_academy_reports, "Reports"),
    GALLERY(R.drawable.ic_gallery, "Gallery"),
    STATISTICS(R.drawable.ic_academy_statistics, "Statistics"),
    PAYMENT(R.drawable.ic_academy_payment, "Payment"),
}
