/*
 * Resumes FriendFinderRepository.checkEligibility: invokeSuspend records the incoming value in
 * result, ORs the sign bit into label, which is idempotent on repeats, and calls checkEligibility
 * with itself.
 */
package app.coroutine.flow;

import fg.c_2;

public final class ResumeD extends c_2 {
    public int label;
    public Object result;
    public final FriendFinderRepository repository;

    public ResumeD(FriendFinderRepository friendFinderRepository, c_2 continuation) {
        super(continuation);
        this.repository = friendFinderRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkEligibility(this);
    }
}
