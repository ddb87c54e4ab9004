/*
 * Resumes FriendFinderRepository.getSettings: invokeSuspend places the delivered value in result,
 * ORs Integer.MIN_VALUE into label without touching its low bits, and returns getSettings called
 * with this.
 */
package app.coroutine.flow;

import fg.c_2;

public final class ResumeG extends c_2 {
    public int label;
    public Object result;
    public final FriendFinderRepository repository;

    public ResumeG(FriendFinderRepository friendFinderRepository, c_2 continuation) {
        super(continuation);
        this.repository = friendFinderRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSettings(this);
    }
}
