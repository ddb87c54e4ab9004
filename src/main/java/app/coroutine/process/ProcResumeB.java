/*
 * Resumes ApiRepository.fetchTicketByCode: invokeSuspend saves the incoming value in result, sets
 * label's sign bit so step 2 reads MIN_VALUE + 2, and calls fetchTicketByCode with null and this.
 */
package app.coroutine.process;

import fg.c_2;

public final class ProcResumeB extends c_2 {
    public int label;
    public Object result;
    public final ApiRepository repository;

    public ProcResumeB(ApiRepository apiRepository, c_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTicketByCode(null, this);
    }
}
