package mycoins

/** The tabs of the coins screen, in their order: coin packages to buy, and coin activity. */
enum class MyCoinsTab {
    PACKAGES,
    ACTIVITIES,
}
