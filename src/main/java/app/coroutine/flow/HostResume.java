/*
 * Resumes CoreRepository.getHistory: invokeSuspend saves the delivered value in result, sets the
 * sign bit of label while keeping its low bits, then calls getHistory with itself.
 */
package app.coroutine.flow;

import fg.c_2;

public final class HostResume extends c_2 {
    public int label;
    public Object result;
    public final CoreRepository repository;

    public HostResume(CoreRepository repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getHistory(this);
    }
}
