/*
 * Resumes ApiRepository.submitTicketOrder: invokeSuspend saves the delivered value in result, sets
 * label's sign bit keeping its step bits, and returns submitTicketOrder called with 0L, 0L, three
 * nulls, 0 and this object.
 */
package app.coroutine.process;

import fg.c_2;

public final class ProcResumeI extends c_2 {
    public int label;
    public Object result;
    public final ApiRepository repository;

    public ProcResumeI(ApiRepository apiRepository, c_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitTicketOrder(0L, 0L, null, null, null, 0, this);
    }
}
