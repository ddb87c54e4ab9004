/*
 * Runnable posted to a handler when transcoding is canceled. In mode 0 it looks up the upload
 * service behind the dispatcher's switching handler and reports an upload error, using a string
 * resource as the message.
 */
package app.worker;

import app.dispatch3.SwitchingHandler;
import app.dispatch3.TaskDispatcher;
import dbl.play.service.upload.UploadService;

public final class UploadErrorTask implements Runnable {
    public final int mode;
    public final TaskDispatcher owner;

    public UploadErrorTask(TaskDispatcher dispatcher) {
        this.mode = 0;
        this.owner = dispatcher;
    }

    @Override
    public final void run() {
        TaskDispatcher dispatcher = this.owner;
        switch (this.mode) {
            case 0:
                UploadService service = (UploadService) ((SwitchingHandler) dispatcher.secondary).target;
                String errorMessage = service.getString(2131951878);
                UploadService current = UploadService.instance;
                service.onUploadError(errorMessage);
                return;
            default:
                ((SwitchingHandler) dispatcher.secondary).getClass();
                return;
        }
    }

    /**
     * Any variant value yields mode 1, whose run only calls getClass on the switching handler.
     */
    public UploadErrorTask(TaskDispatcher dispatcher, int variant) {
        this.mode = 1;
        this.owner = dispatcher;
    }
}
