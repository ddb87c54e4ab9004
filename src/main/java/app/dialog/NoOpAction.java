/*
 * Exposes one shared, memberless BaseAction through the static instance field.
 */
package app.dialog;

public final class NoOpAction extends BaseAction {

    public final static NoOpAction instance = new NoOpAction();
}
