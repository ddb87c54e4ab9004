/*
 * Immutable service option with its price, parent expedition and selection flag.
 */
package app.expedition

data class Service(
    val id:Long,
    val name:String,
    val description:String,
    val price:Int,
    val expedition: Expedition,
    val isSelected:Boolean
){
    fun withSelected(value:Boolean)=copy(isSelected = value)
}
