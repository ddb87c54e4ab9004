package indicator.options

/**
 * How a page indicator looks and where it stands: [type] picks the drawer (2 worm with square
 * corners, 4 worm with round corners, any other round dots), [animationType] how the checked
 * slider moves, and [selectedIndex] with [progress] the page and the scroll towards the next.
 */
class IndicatorOptions {
    var type = 0
    var animationType = 0
    var count = 0
    var normalColor = 0
    var checkedColor = 0
    var normalSliderWidth = 0f
    var checkedSliderWidth = 0f
    var sliderHeight = 0f
    var spacing = 0f
    var selectedIndex = 0
    var progress = 0f

    /** The sliders' height; without one set, half the narrower slider width. */
    fun height(): Float = if (sliderHeight > 0f) sliderHeight else minOf(normalSliderWidth, checkedSliderWidth) / 2f
}
