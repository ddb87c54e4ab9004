/*
 * Binds an already inflated fragment_list view to its generated binding.
 */
package app.match.videos

import android.view.View
import dbl.play.databinding.FragmentListBinding

internal val BINDER: (View) -> FragmentListBinding = FragmentListBinding::bind
