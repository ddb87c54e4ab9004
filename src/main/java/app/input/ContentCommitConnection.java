/*
 * Wraps an InputConnection so committed rich content is offered first to a DispatchListener. Only
 * when the listener returns false does the call go on to the wrapped connection.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.core.DispatchListener;
import app.dispatch.TaskDispatcher;

/**
 * commit 输出
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

  public final DispatchListener delegate;

  public ContentCommitConnection(InputConnection inputConnection, DispatchListener dispatchListener) {
    // false: the wrapped target is fixed and cannot be swapped later through setTarget.
    super(inputConnection, false);
    this.delegate = dispatchListener;
    return;
  }

  /** commitContent 事件实现 */
  @Override
  public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
    TaskDispatcher dispatcher = null;
    // InputContentInfo exists from API 25. On older devices, or with null info, the listener gets
    // a null dispatcher.
    if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
      dispatcher = new TaskDispatcher(10, new InputContentInfoWrapper(inputContentInfo));
    }
    boolean result = delegate.commitContent(dispatcher, i, bundle);
    if (result) {
      return true;
    }
    return super.commitContent(inputContentInfo, i, bundle);
  }
}
