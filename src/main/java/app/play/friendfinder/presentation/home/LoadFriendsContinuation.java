/*
 * Holds the saved locals and progress of a suspended loadMatchedFriends call. On resume,
 * invokeSuspend stores the incoming result, sets a flag bit and calls that method again, passing
 * itself.
 */
package app.play.friendfinder.presentation.home;

import dbl.play.core.domain.DataResult;

import coroutine.Continuation;

/**
 * Suspended state of {@link FriendFinderViewModel#loadMatchedFriends}.
 */
public final class LoadFriendsContinuation extends Continuation {
  public Object savedState;
  public int resumeFlags;
  public Object suspendResult;
  public int savedIndex;
  public Object tempValue;
  public boolean finished;
  public DataResult dataResult;
  public final FriendFinderViewModel owner;

  public LoadFriendsContinuation(FriendFinderViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.suspendResult = result;
    // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of resumeFlags.
    this.resumeFlags |= -2147483648;
    // Passing this continuation lets the owner's method read suspendResult and the saved fields.
    return this.owner.loadMatchedFriends(0, this);
  }
}
