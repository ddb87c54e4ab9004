/*
 * A single click listener class serves several picker buttons, and the action is chosen by the
 * status code given at construction. Status 0 toggles the album drawer, 1 and 2 both finish
 * through onDone, and any other value flips the binding's selectability.
 */
package app.databinding

import android.view.Gravity
import android.view.View

import com.bumptech.glide.ViewStatus

import gun0912.tedimagepicker.TedImagePickerActivity

internal class PickerClickListener(
        private val activity: TedImagePickerActivity,
        private val status: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (status) {
            0 -> {
                // Toggles the album drawer.
                val drawer = activity.binding.drawerLayout
                if (ViewStatus.isOpen(drawer)) {
                    ViewStatus.close(drawer)
                } else if (!ViewStatus.isOpen(drawer)) {
                    // The drawer opens from the start edge, which is the left side in
                    // left-to-right layouts.
                    drawer.openDrawer(Gravity.START)
                }
            }
            1 -> {
                activity.onDone()
            }
            2 -> {
                activity.onDone()
            }
            else -> {
                val binding = activity.binding
                // Writes the negation of the current flag, so repeated clicks alternate between
                // the two states.
                binding.setSelectability(!binding.isSelectable)
            }
        }
    }
}
