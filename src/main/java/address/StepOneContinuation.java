package address;

import app.lanrevo.repository.LanreVoRepository;
import coroutines.Continuation;

/**
 * Resumes a suspended fetchEvent call; this object carries the resume value and label back into it.
 */
public final class StepOneContinuation extends Continuation {

  public int label;
  public Object result;
  public final LanreVoRepository this$0;

  public StepOneContinuation(LanreVoRepository addressSavedEvent, Continuation paramAddressSavedEvent) {
    super(paramAddressSavedEvent);
    this.this$0 = addressSavedEvent;
  }

  @Override
  public final Object invokeSuspend(Object paramAddressSavedEvent) {
    this.result = paramAddressSavedEvent;
    // Sets only the top bit of label and keeps the lower 31 bits unchanged.
    this.label |= -2147483648;
    return this.this$0.fetchEvent(0L, this);
  }
}
