/*
 * Resumes ApiRepository.fetchTicketHistory: invokeSuspend saves the incoming value in result, ORs
 * Integer.MIN_VALUE into label (step 1 becomes MIN_VALUE + 1), then calls fetchTicketHistory with
 * 0L, 0L, 0, null and this.
 */
package app.coroutine.process;

import fg.c_2;

public final class ProcResumeF extends c_2 {
    public int label;
    public Object result;
    public final ApiRepository repository;

    public ProcResumeF(ApiRepository apiRepository, c_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTicketHistory(0L, 0L, 0, null, this);
    }
}
