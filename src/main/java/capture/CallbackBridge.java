package capture;

import measurement.MeasurementLog;
import measurement.TriggerRegistrar;
import measurement.TriggerUri;

/**
 * Two linked values whose meaning depends on the job that holds them: a link of a ToStringBuilder's
 * chain (first the value, second the next link), a camera's dispatcher (first its CameraLogger,
 * second its CameraView), or the callback of one trigger registration (first the TriggerUri, second
 * the TriggerRegistrar). kind records which; the boolean only selects this constructor.
 */
public final class CallbackBridge {
    public final int kind;
    public Object first;
    public Object second;

    public CallbackBridge(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * The registration succeeded: the same trigger URI, if it was queued again meanwhile, is not
     * registered a second time.
     */
    public void onRegistered() {
        TriggerUri trigger = (TriggerUri) first;
        ((TriggerRegistrar) second).queue.removeIf(queued -> queued.uri.equals(trigger.uri));
    }

    /**
     * The registration failed: the registrar is free again and the trigger goes back to the front
     * of its queue, to be tried on the next round.
     */
    public void onFailure(Throwable failure) {
        TriggerRegistrar registrar = (TriggerRegistrar) second;
        TriggerUri trigger = (TriggerUri) first;
        registrar.registering = false;
        registrar.queue.addFirst(trigger);
        MeasurementLog log = registrar.host.log;
        log.verbose.log(failure, "Failed to register trigger URI " + trigger.uri);
    }
}
