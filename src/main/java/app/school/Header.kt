/*
 * Passes label.hashCode() widened to Long to IdHolder, so identical labels share one id.
 */
package app.school

data class Header(val label: String) : IdHolder(label.hashCode().toLong())
