package logo

enum class LogoStatus {
    HINT,
    NOTIFICATION,
}
