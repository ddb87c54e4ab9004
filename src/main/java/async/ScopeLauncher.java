package async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Starts a coroutine in the scope from Java code, with the scope's own context.
 */
public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    public static Job launch(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return CoroutineLauncher.launch(scope, block);
    }
}
