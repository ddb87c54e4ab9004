/*
 * Continuation for EventQueryRepository.fetchHistory that holds the repository, a label and the
 * last result, and re-enters fetchHistory when resumed.
 */
package app.coroutine.states;

import fg.c_2;

public final class ContinuationStepN extends c_2 {
    public final EventQueryRepository repository;
    public int label;
    public Object result;

    public ContinuationStepN(EventQueryRepository eventQueryRepository, c_2 continuation) {
        super(continuation);
        this.repository = eventQueryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set here; the lower bits keep their value.
        this.label |= 0x80000000;
        return this.repository.fetchHistory(this);
    }
}
