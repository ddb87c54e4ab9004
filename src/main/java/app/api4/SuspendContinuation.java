/*
 * Resumes a suspended fetchLivestreams call on repository: invokeSuspend stores the value it
 * resumes with in result, sets label's sign bit, and calls fetchLivestreams again with two null
 * arguments and itself as the continuation.
 */
package app.api4;

public final class SuspendContinuation extends fg.c_2 {
    public Object result;

    public int label;

    public final LivestreamRepository repository;

    public SuspendContinuation(LivestreamRepository livestreamRepository, fg.c_2 continuation) {
        super(continuation);
        repository = livestreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return repository.fetchLivestreams(null, null, this);
    }
}
