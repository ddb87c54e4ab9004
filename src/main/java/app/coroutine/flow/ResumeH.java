/*
 * Resumes FriendFinderRepository.getUserById: invokeSuspend stores the incoming value in result,
 * sets label's sign bit, and calls getUserById with 0L and this object, returning that result.
 */
package app.coroutine.flow;

import fg.c_2;

public final class ResumeH extends c_2 {
    public int label;
    public Object result;
    public final FriendFinderRepository repository;

    public ResumeH(FriendFinderRepository friendFinderRepository, c_2 continuation) {
        super(continuation);
        this.repository = friendFinderRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getUserById(0L, this);
    }
}
