/*
 * Continuation for CachedItemsRepository.fetchItemsById that stores the resumed result, then
 * re-enters fetchItemsById with itself.
 */
package app.coroutine.states;

import fg.c_2;

public final class LongContinuationStepJ extends c_2 {
    public final CachedItemsRepository repository;
    public int label;
    public Object result;

    public LongContinuationStepJ(CachedItemsRepository cachedItemsRepository, c_2 continuation) {
        super(continuation);
        this.repository = cachedItemsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // On re-entry the long argument is 0L; this object does not hold the original value.
        return this.repository.fetchItemsById(0L, this);
    }
}
