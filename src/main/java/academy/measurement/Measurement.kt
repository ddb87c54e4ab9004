/*
 * One dated measurement: body height, body weight and jump height as whole numbers.
 */
package academy.measurement

data class Measurement(
    val date: String,
    val bodyHeight: Int,
    val bodyWeight: Int,
    val jumpHeight: Int
)
