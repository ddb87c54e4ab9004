/*
 * Lists the invoice tabs; findBySlug matches slugs exactly, so "PAID" or an unknown slug gives
 * null.
 */
package dbl.play.academy.domain.model

enum class InvoicesTab(val slug: String, val title: String) {
  UNPAID("unpaid", "UNPAID"),
  PAID("paid", "PAID"),
  ;

  companion object {
    fun findBySlug(slug: String): InvoicesTab? {
      return InvoicesTab.entries.find { it.slug == slug }
    }
  }
}
