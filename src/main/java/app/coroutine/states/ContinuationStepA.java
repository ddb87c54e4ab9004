/*
 * Continuation for ApiRepository.fetchState that holds the repository, a label and the last
 * result, and re-enters fetchState when resumed.
 */
package app.coroutine.states;

import fg.c_2;

public final class ContinuationStepA extends c_2 {
    public final ApiRepository repository;
    public int label;
    public Object result;

    public ContinuationStepA(ApiRepository apiRepository, c_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set here; the lower bits keep their value.
        this.label |= 0x80000000;
        return this.repository.fetchState(this);
    }
}
