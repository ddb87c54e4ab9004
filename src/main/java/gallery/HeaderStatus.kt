package gallery

/** Whether the albums under a gallery's header are still loading. */
enum class HeaderStatus { Loading, Loaded }
