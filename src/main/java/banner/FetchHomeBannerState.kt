package banner

/**
 * The outcome of fetching the home banner.
 */
interface FetchHomeBannerState
