package shared

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding5.ItemStatisticBinding
import coil.load

/** Shows a student-of-the-month card: the student's [name], the photo from [photoUrl] and the stage logo from [stageLogoUrl]. */
object CardBinder {

    fun bind(binding: ItemStatisticBinding, name: String, photoUrl: String, stageLogoUrl: String) {
        (binding.primaryView as TextView).text = name
        (binding.secondaryView as ImageView).load(photoUrl)
        (binding.tertiaryView as ImageView).load(stageLogoUrl)
    }
}
