/*
 * Builds the share card's view tree in code, with no layout file. Binding creates every view with
 * its fixed text size, gravity and scale type, and the init block nests them: the photo, gender
 * chip, role and bio stack in one column, the rank number sits in its badge, and all of them go
 * into a padded vertical content column. That column is layered over a full-size background image.
 * Screens reach the views only through binding to fill in text and images.
 */
package sharecard

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.Chip

/**
 * The card of a vote nominee that is drawn into a picture and shared: the topic's background and
 * title, the nominee's photo, name, gender, role and bio, the rank and the votes.
 */
class CandidateCardView(context: Context) : FrameLayout(context) {

    /** The card's views, as the screens that fill it reach them. */
    class Binding(context: Context) {
        /**
         * CENTER_CROP scales the background until it covers both sides of the card and cuts off
         * what overflows.
         */
        @JvmField val cropImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        @JvmField val title = TextView(context).apply { textSize = 20f; gravity = Gravity.CENTER }
        @JvmField val photo = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        @JvmField val genderChip = Chip(context)
        @JvmField val roleText = TextView(context)
        @JvmField val bioText = TextView(context)
        @JvmField val photoContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        @JvmField val name = TextView(context).apply { textSize = 18f; gravity = Gravity.CENTER }
        @JvmField val rankNumber = TextView(context).apply { textSize = 24f; gravity = Gravity.CENTER }
        @JvmField val rankBadge = FrameLayout(context)
        @JvmField val rankText = TextView(context).apply { gravity = Gravity.CENTER }
        @JvmField val topRankView = FrameLayout(context)
        @JvmField val votesText = TextView(context).apply { gravity = Gravity.CENTER }
        @JvmField val bottomChip = Chip(context)
    }

    @JvmField
    val binding = Binding(context)

    init {
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px on every side; toInt drops any
        // fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        with(binding) {
            // The photo is a fixed square of 160 dp, so at density 3.0 it is 480 by 480 px.
            val photoSize = (160 * resources.displayMetrics.density).toInt()
            photoContainer.addView(photo, LinearLayout.LayoutParams(photoSize, photoSize))
            photoContainer.addView(genderChip)
            photoContainer.addView(roleText)
            photoContainer.addView(bioText)
            rankBadge.addView(rankNumber)
            topRankView.addView(rankText)
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(padding, padding, padding, padding)
                addView(title)
                addView(photoContainer)
                addView(name)
                addView(rankBadge)
                addView(topRankView)
                addView(votesText)
                addView(bottomChip)
            }
            // FrameLayout draws children in the order they are added, so adding cropImage first
            // keeps it behind the content.
            addView(cropImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        // The bottom chip starts GONE, so it takes no space in the column until a screen makes it
        // visible.
        binding.bottomChip.visibility = View.GONE
    }
}
