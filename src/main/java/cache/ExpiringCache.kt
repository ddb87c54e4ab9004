package cache

import config.DefaultConfig
import java.util.concurrent.TimeUnit

/**
 * Holds the configuration and the time unit that its entries' lifetimes are counted in.
 */
class ExpiringCache(@JvmField val config: DefaultConfig, @JvmField val unit: TimeUnit)
