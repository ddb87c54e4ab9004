/*
 * Maps numeric role ids to roles; find falls back to PUBLIC for any unknown id.
 */
package dbl.play.academy.domain.model

enum class UserRole(val id: Int) {
  PUBLIC(1),
  PARENT(2),
  COACH(3),
  ;

  companion object {
    fun find(id: Int) = entries.find { it.id == id } ?: PUBLIC
  }
}
