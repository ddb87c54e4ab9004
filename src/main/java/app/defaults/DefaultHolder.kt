package app.defaults

/** The token a holder keeps when it holds nothing but the default. */
enum class DefaultHolder {
    DEFAULT,
}
