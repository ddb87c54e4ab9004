/*
 * Draws a row of slider indicators onto a canvas, choosing one of three layouts from the options'
 * animationType and whether normal and checked slider widths are equal; the first layout has three
 * animation cases of its own. Each step sets the shared rect and the paint colour, then calls
 * drawShape, which paints rect as a plain or rounded rectangle depending on shape. Progress moves,
 * stretches or resizes the sliders between selectedIndex and the next one, and some cases blend
 * colours with an ArgbEvaluator.
 */
package indicator.drawer

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import indicator.options.IndicatorOptions
import math.FloatOps

/**
 * shape picks plain (0) or rounded drawing in drawShape; paint, itemWidth, uncheckedWidth and
 * argbEvaluator are inherited from BaseIndicatorDrawer.
 */
class WormIndicatorDrawer(
    indicatorOptions: IndicatorOptions,
    val shape: Int
) : BaseIndicatorDrawer(indicatorOptions) {

    /**
     * One rect is reused for every shape: each step sets it and drawShape reads it, so set must
     * come right before each drawShape call.
     */
    val rect = RectF()

    override fun draw(canvas: Canvas) {
        val indicator = this.options
        val itemCount = indicator.count

        // With zero or one item nothing is drawn, not even the lone slider.
        if (itemCount <= 1) {
            return
        }

        val normalSliderWidth = indicator.normalSliderWidth
        val checkedSliderWidth = indicator.checkedSliderWidth

        val rect = this.rect
        val paint: Paint = this.paint

        // Runs for any non-zero animationType when widths are equal, including 4, whose case the
        // when below lacks, so then only the unchecked sliders appear.
        if (normalSliderWidth == checkedSliderWidth && indicator.animationType != 0) {
            // Equal slider widths: draw every unchecked slider first, then the moving checked one on top.
            var i = 0
            while (i < itemCount) {
                paint.color = indicator.normalColor
                val position = i.toFloat()
                val itemWidth = this.itemWidth
                val offset = position * indicator.spacing + position * itemWidth
                val uncheckedWidth = this.uncheckedWidth
                // Each slider sits one pitch of spacing plus itemWidth further right, shifted by
                // itemWidth minus uncheckedWidth; with spacing 4 and both widths 8, slider 2
                // starts at 24.
                val left = itemWidth - uncheckedWidth + offset
                rect.set(left, 0.0f, uncheckedWidth + left, indicator.height())
                drawShape(canvas, indicator.height(), indicator.height())
                i++
            }
            // Cases 2 and 3 keep this colour; case 5 overwrites it with blends.
            paint.color = indicator.checkedColor
            when (indicator.animationType) {
                2 -> {
                    val selectedIndex = indicator.selectedIndex
                    val spacing = indicator.spacing
                    val rectHeight = indicator.height()
                    val position = selectedIndex.toFloat()
                    val itemWidth = this.itemWidth
                    // The slider slides a full pitch as progress runs from 0 to 1: spacing 4,
                    // itemWidth 8, selected 1 and progress 0.5 give left 12 + 6 = 18 and right 26.
                    val left = (spacing + itemWidth) * indicator.progress + (position * spacing + position * itemWidth)
                    rect.set(left, 0.0f, itemWidth + left, rectHeight)
                    drawShape(canvas, rectHeight, rectHeight)
                }
                3 -> {
                    val rectHeight = indicator.height()
                    val progress = indicator.progress
                    val selectedIndex = indicator.selectedIndex
                    val distance = indicator.spacing + indicator.normalSliderWidth
                    val itemWidth = this.itemWidth
                    val center = selectedIndex * distance + itemWidth / 2f
                    // In the first half of progress the right edge stretches toward the next
                    // centre, and in the second half the left edge catches up. With spacing 4,
                    // widths 8 and selected 0, progress 0.25 gives 0 to 14 and progress 0.75 gives
                    // 6 to 20.
                    val left = ((progress - 0.5f) * distance * 2.0f).coerceAtLeast(0.0f) + center
                    val sliderWidth = indicator.normalSliderWidth
                    val stretch = progress * distance * 2.0f
                    rect.set(
                        left - sliderWidth / 2f,
                        0.0f,
                        sliderWidth / 2f + ((if (stretch > distance) distance else stretch) + center),
                        rectHeight
                    )
                    drawShape(canvas, rectHeight, rectHeight)
                }
                5 -> {
                    val selectedIndex = indicator.selectedIndex
                    val progress = indicator.progress
                    val position = selectedIndex.toFloat()
                    val left = position * indicator.spacing + uncheckedWidth * position
                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }
                    // The current slider fades from checked colour at progress 0 toward normal
                    // colour, and is skipped once progress reaches 0.99.
                    if (progress < 0.99) {
                        val colorEvaluator = argbEvaluator
                        if (colorEvaluator != null) {
                            paint.color = colorEvaluator.evaluate(
                                progress,
                                indicator.checkedColor,
                                indicator.normalColor
                            ) as Int
                        }
                        rect.set(left, 0.0f, uncheckedWidth + left, indicator.height())
                        drawShape(canvas, indicator.height(), indicator.height())
                    }
                    // The next slider fades the other way, from normal to checked. When the last
                    // slider is selected, the next one is the first, at x 0.
                    var nextLeft = left + indicator.spacing + indicator.normalSliderWidth
                    if (selectedIndex == indicator.count - 1) {
                        nextLeft = 0.0f
                    }
                    val colorEvaluator = argbEvaluator
                    if (colorEvaluator != null) {
                        paint.color = colorEvaluator.evaluate(
                            1 - progress,
                            indicator.checkedColor,
                            indicator.normalColor
                        ) as Int
                    }
                    rect.set(nextLeft, 0.0f, uncheckedWidth + nextLeft, indicator.height())
                    drawShape(canvas, indicator.height(), indicator.height())
                }
            }
        } else if (indicator.animationType == 4) {
            // Reached only when animationType is 4 and the widths differ. Sliders before the
            // selection, the selected one together with the one after it, and the remaining later
            // sliders are each laid out by their own case below.
            var i = 0
            while (i < itemCount) {
                val color = indicator.checkedColor
                val spacing = indicator.spacing
                val rectHeight = indicator.height()
                val selectedIndex = indicator.selectedIndex
                val normalWidth = indicator.normalSliderWidth
                val checkedWidth = indicator.checkedSliderWidth
                // The evaluator is created on first use and then kept in argbEvaluator for later
                // frames.
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                if (i < selectedIndex) {
                    paint.color = indicator.normalColor
                    // When the last slider is selected, earlier sliders shift right by progress
                    // times the width difference as the wide slider moves to the front. Otherwise
                    // they sit at i times spacing plus normalWidth.
                    val rectLeft = if (selectedIndex == indicator.count - 1) {
                        val position = i.toFloat()
                        (checkedWidth - normalWidth) * indicator.progress + (position * spacing + position * normalWidth)
                    } else {
                        val position = i.toFloat()
                        position * spacing + position * normalWidth
                    }
                    rect.set(rectLeft, 0.0f, normalWidth + rectLeft, rectHeight)
                    drawShape(canvas, rectHeight, rectHeight)
                } else if (i == selectedIndex) {
                    paint.color = color
                    val piece = indicator.progress
                    // With the last slider selected, it fades from checked toward normal and keeps
                    // its right edge at the row's end, spacingWidth. Its left edge comes from
                    // FloatOps.combine of the widths and progress.
                    if (selectedIndex == indicator.count - 1) {
                        val colorEvaluator = argbEvaluator
                        if (colorEvaluator != null) {
                            paint.color = colorEvaluator.evaluate(
                                piece,
                                color,
                                indicator.normalColor
                            ) as Int
                        }
                        val lastIndex = (indicator.count - 1).toFloat()
                        val spacingWidth = (indicator.spacing + normalWidth) * lastIndex + checkedWidth
                        rect.set(
                            FloatOps.combine(
                                checkedWidth,
                                normalWidth,
                                piece,
                                spacingWidth - checkedWidth
                            ),
                            0.0f,
                            spacingWidth,
                            rectHeight
                        )
                        drawShape(canvas, rectHeight, rectHeight)
                    } else {
                        val one = 1f
                        // Any other selected slider is drawn from its own left edge while progress
                        // is below 1, with the right edge from FloatOps.combine and the colour
                        // fading toward normal.
                        if (piece < one) {
                            val colorEvaluator2 = argbEvaluator
                            if (colorEvaluator2 != null) {
                                paint.color = colorEvaluator2.evaluate(piece, color, indicator.normalColor) as Int
                            }
                            val position = i.toFloat()
                            val spacingWidth2 = position * spacing + position * normalWidth
                            rect.set(
                                spacingWidth2,
                                0.0f,
                                FloatOps.combine(one, piece, checkedWidth - normalWidth, spacingWidth2 + normalWidth),
                                rectHeight
                            )
                            drawShape(canvas, rectHeight, rectHeight)
                        }
                    }

                    // The growing slider fades in from normal to checked; for the last selection
                    // it grows at x 0 in the first slot.
                    if (selectedIndex == indicator.count - 1) {
                        if (piece > 0) {
                            val colorEvaluator = argbEvaluator
                            if (colorEvaluator != null) {
                                paint.color = colorEvaluator.evaluate(
                                    1 - piece,
                                    color,
                                    indicator.normalColor
                                ) as Int
                            }
                            rect.set(
                                0.0f,
                                0.0f,
                                FloatOps.combine(checkedWidth, normalWidth, piece, normalWidth + 0.0f),
                                rectHeight
                            )
                            drawShape(canvas, rectHeight, rectHeight)
                        }
                    } else if (piece > 0) {
                        val colorEvaluator3 = argbEvaluator
                        if (colorEvaluator3 != null) {
                            paint.color = colorEvaluator3.evaluate(
                                1 - piece,
                                color,
                                indicator.normalColor
                            ) as Int
                        }
                        val position = i.toFloat()
                        // adjustedRight is the right edge of slider i + 1 once that slider is
                        // wide. The left edge moves from a normalWidth-wide slider at piece 0 to a
                        // checkedWidth-wide one at piece 1. With spacing 4, normal 8, checked 20,
                        // i 0 and piece 0.5, right is 32 and left 18.
                        val adjustedRight = spacing + checkedWidth +
                                (position * spacing + position * normalWidth + normalWidth)
                        rect.set(
                            adjustedRight - normalWidth - (checkedWidth - normalWidth) * piece,
                            0.0f,
                            adjustedRight,
                            rectHeight
                        )
                        drawShape(canvas, rectHeight, rectHeight)
                    }
                } else if (selectedIndex + 1 != i || indicator.progress == 0.0f) {
                    paint.color = indicator.normalColor
                    val position = i.toFloat()
                    val uncheckedWidth = this.uncheckedWidth
                    val xLeft = checkedWidth - uncheckedWidth + (position * spacing + position * uncheckedWidth)
                    rect.set(xLeft, 0.0f, uncheckedWidth + xLeft, rectHeight)
                    drawShape(canvas, rectHeight, rectHeight)
                }
                i++
            }
        } else {
            // Reached when animationType is 0, or when widths differ and animationType is not 4.
            // Sliders are placed left to right, each followed by spacing: itemWidth 20,
            // uncheckedWidth 8, spacing 4 and selected 1 of 3 give 0 to 8, 12 to 32 and 36 to 44.
            var xFinal = 0.0f
            var i2 = 0
            while (i2 < itemCount) {
                val selectedIndex = indicator.selectedIndex
                val width = if (i2 == selectedIndex) {
                    this.itemWidth
                } else {
                    this.uncheckedWidth
                }
                paint.color = if (i2 == selectedIndex) {
                    indicator.checkedColor
                } else {
                    indicator.normalColor
                }
                rect.set(xFinal, 0.0f, xFinal + width, indicator.height())
                drawShape(canvas, indicator.height(), indicator.height())
                xFinal += width + indicator.spacing
                i2++
            }
        }
    }

    // Shape 0 draws plain rectangles, any other value rounded ones.
    fun drawShape(canvas: Canvas, rx: Float, ry: Float) {
        // Every caller passes the indicator height for both corner radii.
        when (shape) {
            0 -> canvas.drawRect(rect, paint)
            else -> {
                canvas.drawRoundRect(rect, rx, ry, paint)
            }
        }
    }
}
