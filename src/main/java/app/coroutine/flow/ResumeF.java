/*
 * Resumes FriendFinderRepository.getPhotos: invokeSuspend stores the incoming value in result,
 * sets label's sign bit so step 3 reads as MIN_VALUE + 3, and calls getPhotos with itself.
 */
package app.coroutine.flow;

import fg.c_2;

public final class ResumeF extends c_2 {
    public int label;
    public Object result;
    public final FriendFinderRepository repository;

    public ResumeF(FriendFinderRepository friendFinderRepository, c_2 continuation) {
        super(continuation);
        this.repository = friendFinderRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPhotos(this);
    }
}
