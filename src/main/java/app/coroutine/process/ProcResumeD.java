/*
 * Resumes ApiRepository.searchTickets: invokeSuspend keeps the incoming value in result, ORs the
 * sign bit into label, and returns searchTickets called with 0L, 0L, 0, null and this object.
 */
package app.coroutine.process;

import fg.c_2;

public final class ProcResumeD extends c_2 {
    public int label;
    public Object result;
    public final ApiRepository repository;

    public ProcResumeD(ApiRepository apiRepository, c_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchTickets(0L, 0L, 0, null, this);
    }
}
