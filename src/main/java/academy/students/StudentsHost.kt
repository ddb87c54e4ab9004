package academy.students

/** What a student row's listeners reach: the students screen that shows the list. */
internal class StudentsHost(val fragment: StudentsFragment)
