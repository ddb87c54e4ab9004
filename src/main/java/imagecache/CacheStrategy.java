package imagecache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk cache strategies the app's image requests name, each handing on to one of Glide's. */
public final class CacheStrategy extends DiskCacheStrategy {

    /** Glide's own choice by source: remote data is kept as fetched, local data as decoded. */
    public static final CacheStrategy DEFAULT = new CacheStrategy(DiskCacheStrategy.AUTOMATIC);
    /** Keeps the data as fetched, before any decoding. */
    public static final CacheStrategy DATA = new CacheStrategy(DiskCacheStrategy.DATA);
    /** Keeps both the fetched data and the transformed result. */
    public static final CacheStrategy PRESET = new CacheStrategy(DiskCacheStrategy.ALL);
    /** Keeps the transformed result, so a cropped and rounded image is not made again. */
    public static final CacheStrategy PREFERRED = new CacheStrategy(DiskCacheStrategy.RESOURCE);

    private final DiskCacheStrategy strategy;

    private CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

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
