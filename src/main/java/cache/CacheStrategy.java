/*
 * Wraps Glide's built-in disk cache strategies in one final class. Each of Glide's four cache
 * decisions goes to the wrapped strategy unchanged.
 */
package cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The app's disk cache strategies for Glide; each hands on to one of Glide's own.
 */
public final class CacheStrategy extends DiskCacheStrategy {
    public static final CacheStrategy DEFAULT = new CacheStrategy(DiskCacheStrategy.AUTOMATIC);
    public static final CacheStrategy DATA = new CacheStrategy(DiskCacheStrategy.DATA);
    /**
     * PRIMARY caches both the source data and the decoded resource, while SECONDARY caches only
     * the transformed resource.
     */
    public static final CacheStrategy PRIMARY = new CacheStrategy(DiskCacheStrategy.ALL);
    public static final CacheStrategy SECONDARY = new CacheStrategy(DiskCacheStrategy.RESOURCE);

    private final DiskCacheStrategy strategy;

    /**
     * The constructor is private, so these four constants are the only instances.
     */
    private CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Decides from the wrapped strategy whether fetched source data is written to the disk cache.
     */
    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
