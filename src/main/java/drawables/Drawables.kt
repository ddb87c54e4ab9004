package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** The drawable of resource [id], vector drawables included. */
fun Context.resolveDrawable(id: Int): Drawable? = AppCompatResources.getDrawable(this, id)
