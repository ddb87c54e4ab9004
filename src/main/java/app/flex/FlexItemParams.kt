package app.flex

import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager

/** An item's layout params in a flexbox list, wrapping its content until flex values are set. */
class FlexItemParams : FlexboxLayoutManager.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)
