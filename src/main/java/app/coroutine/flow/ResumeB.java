/*
 * Resumes FriendFinderRepository.getFriends: the value handed to invokeSuspend lands in result,
 * label gains its sign bit with the step bits intact, and getFriends is called with this object.
 */
package app.coroutine.flow;

import fg.c_2;

public final class ResumeB extends c_2 {
    public int label;
    public Object result;
    public final FriendFinderRepository repository;

    public ResumeB(FriendFinderRepository friendFinderRepository, c_2 continuation) {
        super(continuation);
        this.repository = friendFinderRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getFriends(this);
    }
}
