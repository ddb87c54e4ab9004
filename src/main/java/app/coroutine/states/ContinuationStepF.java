/*
 * Continuation for QrEventRepository.fetchEvent that holds the repository, a label and the last
 * result, and re-enters fetchEvent when resumed.
 */
package app.coroutine.states;

import fg.c_2;

public final class ContinuationStepF extends c_2 {
    public final QrEventRepository repository;
    public int label;
    public Object result;

    public ContinuationStepF(QrEventRepository qrEventRepository, c_2 continuation) {
        super(continuation);
        this.repository = qrEventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set here; the lower bits keep their value.
        this.label |= 0x80000000;
        return this.repository.fetchEvent(this);
    }
}
