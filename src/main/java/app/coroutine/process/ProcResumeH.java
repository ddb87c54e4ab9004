/*
 * Resumes ApiRepository.fetchTicketFilter: invokeSuspend records the incoming value in result, ORs
 * the sign bit into label, which changes nothing if already set, and calls fetchTicketFilter with
 * 0L, 0L, 0, null and this.
 */
package app.coroutine.process;

import fg.c_2;

public final class ProcResumeH extends c_2 {
    public int label;
    public Object result;
    public final ApiRepository repository;

    public ProcResumeH(ApiRepository apiRepository, c_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTicketFilter(0L, 0L, 0, null, this);
    }
}
