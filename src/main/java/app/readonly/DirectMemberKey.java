package app.readonly;

/**
 * The base of the static list helpers' holder classes, such as ListSorts: it holds no state and
 * adds no members.
 */
public abstract class DirectMemberKey {
}
