/*
 * Status holding the optional message shown for an empty list.
 */
package app.school.matches

import status.Status

data class EmptyStatus(val message: String?) : Status() {
  override fun toString(): String = "Empty(message=$message)"
}
