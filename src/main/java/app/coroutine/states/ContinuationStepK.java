/*
 * Continuation for CachedItemsRepository.loadCachedItems that keeps the repository, a label and
 * the resumed result, and re-enters loadCachedItems when resumed.
 */
package app.coroutine.states;

import fg.c_2;

public final class ContinuationStepK extends c_2 {
    public Object result;
    public int label;
    public CachedItemsRepository savedRepository;
    public final CachedItemsRepository repository;

    public ContinuationStepK(CachedItemsRepository cachedItemsRepository, c_2 continuation) {
        super(continuation);
        this.repository = cachedItemsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set here; the lower bits keep their value.
        this.label |= 0x80000000;
        return this.repository.loadCachedItems(this);
    }
}
