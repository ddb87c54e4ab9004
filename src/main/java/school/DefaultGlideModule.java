/*
 * A single shared instance of an e_2 subclass, which PagedViewModel passes into its first
 * SchoolAlbumsState.
 */
package school;

import com.bumptech.glide.e_2;

public final class DefaultGlideModule extends e_2 {
    public static final DefaultGlideModule INSTANCE = new DefaultGlideModule();
}
