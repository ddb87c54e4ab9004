/*
 * Gives an object a title string, which SectionPagerAdapter uses as the tab label.
 */
package tabs;

public interface Titled {

    String getTitle();

}
