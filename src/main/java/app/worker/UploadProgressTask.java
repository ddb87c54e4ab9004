/*
 * Runnable that forwards a fractional progress value, scaled to a percentage, to the upload
 * service held by the dispatcher's switching handler.
 */
package app.worker;

import app.dispatch3.SwitchingHandler;
import app.dispatch3.TaskDispatcher;
import dbl.play.service.upload.UploadService;

public final class UploadProgressTask implements Runnable {
    public final TaskDispatcher owner;
    public final double progress;

    public UploadProgressTask(TaskDispatcher dispatcher, double progress) {
        this.owner = dispatcher;
        this.progress = progress;
    }

    @Override
    public final void run() {
        SwitchingHandler handler = (SwitchingHandler) this.owner.secondary;
        // For example, 0.25 is cast to float and multiplied by 100, so the service receives 25.0.
        double progress = this.progress;
        handler.getClass();
        UploadService service = UploadService.instance;
        ((UploadService) handler.target).updateProgress((float) progress * 100.0F);
    }
}
