package address;

import coroutines.Continuation;

/**
 * Resumes a suspended stepThree call; this object carries the resume value and label back into it.
 */
public final class StepThreeContinuation extends Continuation {

  public int label;
  public Object result;
  public final AddressSavedEvent this$0;

  public StepThreeContinuation(AddressSavedEvent addressSavedEvent, Continuation paramAddressSavedEvent) {
    super(paramAddressSavedEvent);
    this.this$0 = addressSavedEvent;
  }

  @Override
  public final Object invokeSuspend(Object paramAddressSavedEvent) {
    this.result = paramAddressSavedEvent;
    // Sets only the top bit of label and keeps the lower 31 bits unchanged.
    this.label |= -2147483648;
    return this.this$0.stepThree(0L, this);
  }
}
