/*
 * Continuation for EventQueryRepository.searchEvents that stores the resumed result, then
 * re-enters searchEvents with itself.
 */
package app.coroutine.states;

import fg.c_2;

public final class ContinuationStepP extends c_2 {
    public final EventQueryRepository repository;
    public int label;
    public Object result;

    public ContinuationStepP(EventQueryRepository eventQueryRepository, c_2 continuation) {
        super(continuation);
        this.repository = eventQueryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // On re-entry all three leading arguments are null; this object carries none of them.
        return this.repository.searchEvents(null, null, null, this);
    }
}
