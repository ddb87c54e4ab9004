/*
 * Performs a deferred action picked by status: 0 creates a new PickerListAdapter from the builder.
 * Any other value smooth-scrolls the gallery to the selected-media count and returns Unit.
 */
package app.databinding

import gun0912.tedimagepicker.adapter.AlbumAdapter as PickerListAdapter

import gun0912.tedimagepicker.TedImagePickerActivity

internal class PickerLambda(
        private val activity: TedImagePickerActivity,
        private val status: Int
) : () -> Any? {

    override fun invoke() = when (status) {
        0 -> PickerListAdapter(activity.builder)
        else -> {
            activity.binding.run {
                galleryBinding.recyclerView.smoothScrollToPosition(activity.selectedMediaAdapter.itemCount)
                Unit
            }
        }
    }
}
