/*
 * Resumes ApiRepository.fetchTicketDetails: invokeSuspend stores the incoming value in result, ORs
 * Integer.MIN_VALUE into label so step 2 reads MIN_VALUE + 2, and calls fetchTicketDetails with 0L
 * and itself.
 */
package app.coroutine.process;

import fg.c_2;

public final class ProcResumeJ extends c_2 {
    public int label;
    public Object result;
    public final ApiRepository repository;

    public ProcResumeJ(ApiRepository apiRepository, c_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTicketDetails(0L, this);
    }
}
