package app.home

/**
 * Data model for a main menu item
 */
data class MainMenu(val menuId: Int, val textRes: Int, val iconRes: Int, val ribbonLabel: String?){
}
