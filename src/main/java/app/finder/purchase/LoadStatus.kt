package app.finder.purchase

/** Whether the purchase dialog is busy. */
enum class LoadStatus {
    Idle,
    Loading
}
