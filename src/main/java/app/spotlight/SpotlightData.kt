/*
 * One spotlight category: display name, theme color string and its users.
 */
package app.spotlight

import friends.model.FriendUserDataView

data class SpotlightDataView(val categoryName: String, val themeColor:String, val users:List<FriendUserDataView>)
