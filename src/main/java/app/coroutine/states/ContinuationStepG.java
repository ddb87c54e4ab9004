/*
 * Continuation for QrEventRepository.fetchQrEvent that stores the resumed result, then re-enters
 * fetchQrEvent with itself.
 */
package app.coroutine.states;

import fg.c_2;

public final class ContinuationStepG extends c_2 {
    public final QrEventRepository repository;
    public int label;
    public Object result;

    public ContinuationStepG(QrEventRepository qrEventRepository, c_2 continuation) {
        super(continuation);
        this.repository = qrEventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // On re-entry the first argument is null; the real input is not held by this object.
        return this.repository.fetchQrEvent(null, this);
    }
}
