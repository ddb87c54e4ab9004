/*
 * Immutable snapshot rendered by StoreProductFragment.renderState, where a null product or null
 * relatedProducts leaves those views unchanged.
 */
package app.order

import app.once.UiState
import app.store2.CartStatus

public data class StoreProductState(
  public val product: Product?,
  public val relatedProducts: List<RelatedProduct>?,
  public val status: CartStatus,
) : UiState
