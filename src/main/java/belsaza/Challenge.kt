/*
 * Challenge card data that RewardAdapter binds when its type is TYPE_CHALLENGE.
 */
package belsaza

data class Challenge(
    val id: Long,
    val image: String,
    val points: Int,
    val isCompleted: Boolean,
)
