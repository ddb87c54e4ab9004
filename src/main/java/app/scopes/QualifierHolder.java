package app.scopes;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * The qualifier of Koin's root scope, under which the app's modules register their beans.
 */
public final class QualifierHolder {
    public static final Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

    private QualifierHolder() {
    }
}
