/*
 * Resumes FriendFinderRepository.getStatus: invokeSuspend keeps the delivered value in result, ORs
 * Integer.MIN_VALUE into label so its step survives, and calls getStatus with 0 and itself.
 */
package app.coroutine.flow;

import fg.c_2;

public final class ResumeI extends c_2 {
    public int label;
    public Object result;
    public final FriendFinderRepository repository;

    public ResumeI(FriendFinderRepository friendFinderRepository, c_2 continuation) {
        super(continuation);
        this.repository = friendFinderRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getStatus(0, this);
    }
}
