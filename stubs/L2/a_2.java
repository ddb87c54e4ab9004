package L2;

import java.util.Date;

/**
 * Stand-in for the Facebook SDK's access token class as the app's logout step reaches it under
 * this short name: the static date it reads (K). The SDK keeps that date private, so it stays
 * unset here.
 */
public final class a_2 {
    public static Date K;
}
