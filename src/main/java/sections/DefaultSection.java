/*
 * One shared instance of a field-less section that is both a SectionItem and a Section.
 */
package sections;

public final class DefaultSection extends SectionItem implements Section {

    public static final DefaultSection instance = new DefaultSection();

}
