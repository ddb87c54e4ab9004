/*
 * Resumes ApiRepository.fetchTicketById: invokeSuspend stores the delivered value in result, sets
 * label's top bit while preserving its step, and calls fetchTicketById with 0L and itself.
 */
package app.coroutine.process;

import fg.c_2;

public final class ProcResumeE extends c_2 {
    public int label;
    public Object result;
    public final ApiRepository repository;

    public ProcResumeE(ApiRepository apiRepository, c_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTicketById(0L, this);
    }
}
