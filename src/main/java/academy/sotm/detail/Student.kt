/*
 * Row data for one student in the detail list, handed to the adapter through submitList; it
 * carries an ID, a name and three image strings.
 */
package academy.sotm.detail

public data class Student(
    val id: Long,
    val name: String,
    val thumbnail: String,
    val originalImage: String,
    val stageLogo: String
)
