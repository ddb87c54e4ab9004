package app.encoder;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Firebase measurement's host: it owns the service and its log, runs the SDK's tasks on one worker
 * thread, and keeps each app's app instance id (a random id, made once per app id).
 */
public final class MeasurementHost {
    public final MeasurementService measurementService = new MeasurementService();
    private final Map<String, AppInstance> appInstances = new HashMap<>();
    private Handler scheduler;

    /** Throws when the part asked for was not created. */
    public static void checkInitialized(Object component) {
        MeasurementService.checkInitialized(component);
    }

    public MeasurementService.Logger getLogger() {
        return measurementService.logger;
    }

    /** The worker thread's handler, started at the first call. */
    public synchronized Handler scheduler() {
        if (scheduler == null) {
            HandlerThread thread = new HandlerThread("Measurement Worker");
            thread.start();
            scheduler = new Handler(thread.getLooper());
        }
        return scheduler;
    }

    /** The app's stored consent: no call stores any here, so every type is granted, as for an app with none. */
    public ConsentSettings getConsentSettings(String appId) {
        return ConsentSettings.ofValue(100, null);
    }

    public synchronized AppInstance fetchAppInstance(AppMetadata metadata) {
        AppInstance instance = appInstances.get(metadata.appId);
        if (instance == null) {
            instance = new AppInstance(UUID.randomUUID().toString().replace("-", ""));
            appInstances.put(metadata.appId, instance);
        }
        return instance;
    }

    public static final class AppInstance {
        private final String appInstanceId;

        AppInstance(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }
}
