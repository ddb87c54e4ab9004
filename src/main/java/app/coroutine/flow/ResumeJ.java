/*
 * Resumes FriendFinderRepository.getInvites: invokeSuspend saves the incoming value in result,
 * sets the top bit of label (step 1 becomes MIN_VALUE + 1), then calls getInvites with 0 and this.
 */
package app.coroutine.flow;

import fg.c_2;

public final class ResumeJ extends c_2 {
    public int label;
    public Object result;
    public final FriendFinderRepository repository;

    public ResumeJ(FriendFinderRepository friendFinderRepository, c_2 continuation) {
        super(continuation);
        this.repository = friendFinderRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getInvites(0, this);
    }
}
