/*
 * Glide transformation that draws the source bitmap through a clamped shader into a rounded
 * rectangle, leaving the corners transparent; equality, hash and the disk cache key all rest on
 * the two radii, so transformations with equal radii share cached results.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import shape.CornerRadii

/** Rounds an image's corners with the horizontal and vertical radii of [radii], in pixels. */
class CornerTransformation(private val radii: CornerRadii) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output keeps the source size, not outWidth and outHeight; a source with no config
        // gets ARGB_8888.
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        // Alpha must be on, or the cut corners could not be transparent.
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val bounds = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        Canvas(result).drawRoundRect(bounds, radii.x, radii.y, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.CornerTransformation(${radii.x},${radii.y})".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTransformation && other.radii.x == radii.x && other.radii.y == radii.y

    override fun hashCode(): Int = 31 * radii.x.hashCode() + radii.y.hashCode()
}
