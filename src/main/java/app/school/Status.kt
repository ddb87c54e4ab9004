/*
 * Label and color pair that each Vote carries as its status.
 */
package app.school

data class Status(val label: String, val color: String)
