/*
 * Student header section whose stages always come from HomeTabs.allTabs and are left out of equals
 * and toString.
 */
package app.play.academy.presentation.home

internal data class Student(
    val name: String,
    val thumbnail: String,
    val stageLogo: String,
    val branch: String
) : HomeSection() {
    val stages: List<UserBranchItem> = HomeTabs.allTabs
}
