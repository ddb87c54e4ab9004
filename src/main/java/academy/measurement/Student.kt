/*
 * Student data the measurement sheet shows; avatar and stageLogo are passed to image requests.
 */
package academy.measurement

data class Student(
    val id: Long,
    val name: String,
    val avatar: String,
    val stageLogo: String,
    val branch: String
)
