package app.api3

/**
 * Which API a service from ApiServiceProvider talks to; each gets its own Retrofit service.
 */
enum class ServiceType {
    Auth,
    CoinTopup,
    Discover,
    PhotoAlbum,
    Home,
    Inbox,
    Interest,
    LiveStream,
    MatchVideo,
    News,
    Payment,
    Quest,
    Search,
    TeamPayment,
    Ticket,
    Video,
    School,
}
