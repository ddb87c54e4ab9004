/*
 * Student fields shown in the detail header, built by loadStatistics.
 */
package app.statistics

data class Student(
    val id: Long,
    val name: String,
    val avatar: String,
    val level: String?,
    val stageLogo: String
)
