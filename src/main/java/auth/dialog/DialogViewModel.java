/*
 * View model for the scanner dialog. It starts from a QrScannerState with no scanned content and
 * NoneState, and keeps the two event repositories it is given.
 */
package auth.dialog;

import app.coroutine.states.QrEventRepository;

import app.coroutine.states.EventQueryRepository;

import app.mvi.MviViewModel;

public final class DialogViewModel extends MviViewModel<QrScannerState, BaseDialogState> {
    public final QrEventRepository config;
    public final EventQueryRepository source;

    public DialogViewModel(QrEventRepository qrEventRepository, EventQueryRepository eventQueryRepository) {
        super(new QrScannerState(null, NoneState.INSTANCE));
        this.config = qrEventRepository;
        this.source = eventQueryRepository;
    }
}
