package app.util2

import academy.invoice.Student

/**
 * The name an invoice shows for the student it is for.
 */
fun Student.from(): String = name
