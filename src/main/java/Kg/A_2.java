package Kg;

import okhttp3.OkHttpClient;

/** OkHttp's client, built from the settings in a {@link z_2} or with OkHttp's defaults. */
public class A_2 extends OkHttpClient {

    public A_2() {
        super();
    }

    public A_2(z_2 settings) {
        super(settings.toBuilder());
    }
}
