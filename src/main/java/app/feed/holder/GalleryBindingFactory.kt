/*
 * Supplies the view-binding constructor used to bind the inflated gallery layout view.
 */
package app.feed.holder

import android.view.View
import dbl.play.store.databinding.FragmentStoreProductGalleryBinding

internal val GalleryBindingFactory: (View) -> FragmentStoreProductGalleryBinding =
    FragmentStoreProductGalleryBinding::bind
