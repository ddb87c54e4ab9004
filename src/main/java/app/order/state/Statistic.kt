/*
 * One statistics row: its label, a value as text and a progress number.
 */
package app.order.state

data class Statistic(
    val label: String,
    val value: String,
    val progress: Double
)
