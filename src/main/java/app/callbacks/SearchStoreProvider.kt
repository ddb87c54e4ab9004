/*
 * Returns one of SearchActivity's view-model parts on each call: kind 0 the factory, 1 the store,
 * other kinds the creation extras.
 */
package app.callbacks

import dbl.play.ui.search.SearchActivity
import kotlin.jvm.internal.Lambda

class SearchStoreProvider(
  val activity: SearchActivity,
  val kind: Int,
) : Lambda<Any>(0), () -> Any {

  override fun invoke(): Any {
    return when (kind) {
      0 -> activity.defaultViewModelProviderFactory
      1 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
  }
}
