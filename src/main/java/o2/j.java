package o2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategy of an image request, as Glide's {@link DiskCacheStrategy} constants:
 * a ALL, b NONE, c DATA, d RESOURCE, e AUTOMATIC. Request options read {@link #strategy}.
 */
public final class j {

    public static final j a = new j(DiskCacheStrategy.ALL);
    public static final j b = new j(DiskCacheStrategy.NONE);
    public static final j c = new j(DiskCacheStrategy.DATA);
    public static final j d = new j(DiskCacheStrategy.RESOURCE);
    public static final j e = new j(DiskCacheStrategy.AUTOMATIC);

    public final DiskCacheStrategy strategy;

    private j(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
