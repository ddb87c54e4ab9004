package dbl.play.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The app's tab strip. Its tab labels are inflated through the activity's wrapped context, so
 * they take the app's default font like every other text.
 */
class CalligraphyDefaultTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs)
