/*
 * Resumes FriendFinderRepository.getRequests: invokeSuspend stores the incoming value in result
 * and ORs Integer.MIN_VALUE into label, so step 2 becomes MIN_VALUE + 2, then calls getRequests
 * with this.
 */
package app.coroutine.flow;

import fg.c_2;

public final class ResumeA extends c_2 {
    public int label;
    public Object result;
    public final FriendFinderRepository repository;

    public ResumeA(FriendFinderRepository friendFinderRepository, c_2 continuation) {
        super(continuation);
        this.repository = friendFinderRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getRequests(this);
    }
}
