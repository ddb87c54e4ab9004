/*
 * Holds the suspended state of SchoolDetailViewModel.loadDetail. When resumed, it stores the
 * result, sets the sign bit of label to mark a resumption, and calls loadDetail again with itself
 * as the frame.
 */
package addson.purchase;

import continuation.ContinuationImpl;

public final class CoinsContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public SchoolDetailViewModel viewModel;
    public final SchoolDetailViewModel this$0;

    public CoinsContinuationB(SchoolDetailViewModel schoolDetailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = schoolDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDetail(this);
    }
}
