/*
 * Two static BannerAdapter slots shared process-wide; each is null until assigned.
 */
package app.home.adapter2;

public abstract class HomeAdapterHolder {

    public static BannerAdapter firstAdapter;

    public static BannerAdapter secondAdapter;
}
