package provider;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

/**
 * Gives the folder that animations fetched from the network are cached in, under the app's cache
 * folder; kind 1 is the network animation cache.
 */
public final class ContextProvider implements LottieNetworkCacheProvider {

    public final int kind;
    public final Context context;

    public ContextProvider(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
