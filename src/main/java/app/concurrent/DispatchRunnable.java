/*
 * Runs one of many small jobs picked by the number in kind, using two untyped payloads that each
 * branch casts to the types it expects. The jobs include messenger IPC timeouts and binding, API
 * connection and sign-in results, connection-error resolution, lifecycle replay, barcode scan
 * results, camera parameter and recording steps, frame and marker dispatch for the camera view,
 * and applying list diffs. Callers pick the kind either directly or through the constructor
 * overload that fixes it. Two kinds delegate to private helpers, and several reach private
 * camera-view fields through libraryField. Any throwable escapes run() unchecked through
 * sneakyThrow.
 */
package app.concurrent;

import recreation.ActivityLifecycleCallbacks;
import recreation.ActivityRecreator;

import errors.RequestTimeoutException;

import messaging.MessengerClient;
import messaging.PendingRequest;
import messaging.ServiceTask;

import availability.AvailabilityHelper;
import availability.ConnectionStatus;
import availability.PackageUtils;

import apiclient.ActivityHost;
import apiclient.ClientConnection;
import apiclient.ClientKey;
import apiclient.ClientRegistry;
import apiclient.ConnectionResultHolder;
import apiclient.ConnectionState;
import apiclient.LifecycleHelper;
import apiclient.PackageAddedReceiver;
import apiclient.SignInCoordinator;

import apis.ApiClient;

import scancamera.CameraSession;
import scancamera.CameraWrapper;

import common.AccountAccessorProxy;
import common.AccountConstants;
import common.GooglePlayErrors;
import common.IAccountAccessor;
import common.Preconditions;
import common.ResolveAccountResponse;

import engine.Camera2Controller;
import engine.CameraApiController;
import engine.CameraBase;

import capture.CallbackBridge;
import capture.CameraException;
import capture.CameraLogger;
import capture.CameraState;
import capture.VideoRecording;

import media.FlashMode;
import media.HdrMode;
import media.WhiteBalance;

import uploads.PairedCallback;
import uploads.UploadFailureHandler;

import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.TriggerRegistrar;
import measurement.TriggerUri;

import coroutines.Dispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import com.google.common.util.concurrent.Futures;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.DiffUtil;

import com.google.zxing.ResultMetadataType;
import barcode.ScanResult;

import barcodes.ScanCallback;

import scanner.PreviewFrame;
import scanner.ScanOutcome;
import scanner.ScanSession;

import lifecycle.LifecycleSignal;

import signin.SignInResponse;

import dispatch.RunnableQueue;

import receivers.ValueReceiver;

import fonts.TypefaceCallback;
import fontrequest.FontRequestHolder;

import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.video.Full2VideoRecorder;
import com.otaliastudios.cameraview.video.VideoRecorder;

import com.otaliastudios.cameraview.gesture.Gesture;

import capture.RecordedVideo;

import preview.PreviewCallback;

import observable.ObservableHost;
import signals.Signal;

import messengers.MessengerWrapper;

import ui.video.VideoRecorderRef;

import zoom.ZoomAction;

import tostring.ToStringBuilder;

import dbl.play.core.presentation.scanner.QrScannerActivity;
import dbl.play.service.upload.UploadService;
import dbl.play.ui.quest.video.VideoRecorderActivity;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.markers.MarkerLayout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One Runnable multiplexes many unrelated tasks, so a payload of the wrong type for the chosen
 * kind only fails as a ClassCastException when run() executes, not at construction.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run() and toString(). Values 0 to 28 have their own cases, and every
     * other value goes to the list-diff default branch.
     */
    public final int kind;
    /**
     * Not final, because kind 2 replaces it with each task it polls from the queue so that a
     * re-dispatch resumes with the task that has not yet run.
     */
    public Object primary;
    public final Object secondary;

    /**
     * Main form: the kind comes first, then the two payloads in the order their fields are read.
     */
    public DispatchRunnable(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same fields with the payloads in the opposite argument order. The boolean is never stored or
     * read; it only gives this overload a distinct signature.
     */
    public DispatchRunnable(Object secondary, Object primary, int kind, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Always builds a kind 21 job that moves the focus marker to the point. The gesture argument
     * is not kept.
     */
    public DispatchRunnable(CallbackBridge bridge, PointF point, Gesture gesture) {
        this.kind = 21;
        this.secondary = bridge;
        this.primary = point;
    }

    /**
     * Handles kind 10. The primary is the client and the secondary is the request that timed out;
     * only its id is read here.
     */
    private final void timeOutRequest() {
        MessengerClient client = (MessengerClient) primary;
        int requestId = ((PendingRequest) secondary).requestId;
        // Lookup, removal and failure all happen while holding the client's monitor. A request
        // that was already removed, for example because its reply arrived first, is not found, so
        // a late timeout does nothing.
        synchronized (client) {
            PendingRequest request = (PendingRequest) client.pendingRequests.get(requestId);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                client.pendingRequests.remove(requestId);
                // The request is removed from the map before it is failed, so it cannot be matched
                // again by id after it has been completed with the timeout.
                request.fail(new RequestTimeoutException("Timed out waiting for response", null));
                // Runs last, after the removal, so the client sees the map without this request
                // when it checks whether it is idle.
                client.unbindIfIdle();
            }
        }
    }

    /**
     * Handles kind 14 and tries, in order, four ways to deal with a failed connection: launch the
     * failure's own resolution, show an error dialog, wait for an update, or hand the failure to
     * the registry.
     */
    private final void resolveConnectionError() {
        // Nothing happens until the helper is started, so a failure reported before start is left
        // alone here.
        if (!((LifecycleHelper) secondary).started) {
            return;
        }
        ConnectionStatus status = ((ConnectionResultHolder) primary).result;
        int errorCode = status.errorCode;
        int zero = 0;
        // First choice: a nonzero error code that also carries a PendingIntent. Code 0, or a
        // missing resolution, falls through to the next checks.
        if ((errorCode != 0 && status.resolution != null ? 1 : 0) != 0) {
            LifecycleHelper helper = (LifecycleHelper) secondary;
            Object host = helper.host;
            Activity activity = helper.getActivity();
            PendingIntent resolution = status.resolution;
            Preconditions.checkNotNull(resolution);
            int clientId = ((ConnectionResultHolder) primary).clientId;
            // GoogleApiActivity gets the pending intent and the failing client id as extras. The
            // result comes back to the host under request code 1.
            Intent intent = new Intent(activity, GoogleApiActivity.class);
            intent.putExtra("pending_intent", resolution);
            intent.putExtra("failing_client_id", clientId);
            intent.putExtra("notify_manager", false);
            ((ActivityHost) host).startActivityForResult(intent, 1);
            return;
        }
        LifecycleHelper helper = (LifecycleHelper) secondary;
        Activity activity = helper.getActivity();
        int code = status.errorCode;
        // Second choice: the availability helper can build a resolution intent for this error
        // code, so it shows its error dialog with the helper as the listener instead.
        if (helper.availability.getResolutionIntent(code, activity, null) != null) {
            LifecycleHelper dialogHelper = (LifecycleHelper) secondary;
            Activity dialogActivity = dialogHelper.getActivity();
            Object host = dialogHelper.host;
            int dialogCode = status.errorCode;
            LifecycleHelper listener = (LifecycleHelper) secondary;
            dialogHelper.availability.showErrorDialogFragment(dialogActivity, (ActivityHost) host, dialogCode, listener);
            return;
        }
        // Play services is being updated: show a progress dialog until the package is added again
        if (status.errorCode == 18) {
            LifecycleHelper updatingHelper = (LifecycleHelper) secondary;
            Activity updatingActivity = updatingHelper.getActivity();
            // Indeterminate large spinner, used as the whole content view of the dialog shown
            // while the update runs.
            ProgressBar bar = new ProgressBar(updatingActivity, null, android.R.attr.progressBarStyleLarge);
            bar.setIndeterminate(true);
            bar.setVisibility(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(updatingActivity);
            builder.setView(bar);
            builder.setMessage(GooglePlayErrors.getErrorMessage(updatingActivity, 18));
            builder.setPositiveButton("", null);
            AlertDialog dialog = builder.create();
            AvailabilityHelper.showDialog(updatingActivity, dialog, "GooglePlayServicesUpdatingDialog", updatingHelper);
            LifecycleHelper receiverHelper = (LifecycleHelper) secondary;
            Context applicationContext = receiverHelper.getActivity().getApplicationContext();
            // Runs when the package-added broadcast arrives, with this runnable and the dialog as
            // its two values.
            PairedCallback onUpdated = new PairedCallback(10, this, dialog);
            // The "package" data scheme must be added, because PACKAGE_ADDED broadcasts carry a
            // package: URI and a filter without a matching scheme would not receive them.
            IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            filter.addDataScheme("package");
            PackageAddedReceiver receiver = new PackageAddedReceiver(onUpdated);
            int sdk = Build.VERSION.SDK_INT;
            // From SDK 33 the three-argument registerReceiver with a flags value is used. Older
            // versions use the two-argument form.
            if (sdk >= 33) {
                applicationContext.registerReceiver(receiver, filter, sdk >= 33 ? 2 : zero);
            } else {
                applicationContext.registerReceiver(receiver, filter);
            }
            // Stored after registration so the unregister code below knows which context to
            // unregister from.
            receiver.context = applicationContext;
            // If no update is in progress by the time the receiver is in place, the wait is
            // abandoned at once: the failure is cleared, message 3 is sent to the registry
            // handler, the dialog is closed and the receiver is removed.
            if (!PackageUtils.isUpdating(applicationContext)) {
                LifecycleHelper failedHelper = (LifecycleHelper) secondary;
                failedHelper.pendingFailure.set(null);
                Handler handler = failedHelper.registry.handler;
                handler.sendMessage(handler.obtainMessage(3));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The check and reset happen under the receiver's monitor. Once context is null,
                // this block skips unregisterReceiver, so a receiver whose context was already
                // cleared is not unregistered again.
                synchronized (receiver) {
                    Context context = (Context) receiver.context;
                    if (context != null) {
                        context.unregisterReceiver(receiver);
                    }
                    receiver.context = null;
                }
            }
            return;
        }
        // Fallback when none of the three cases applied: the stored failure is cleared first, and
        // then the registry handles the status for the failing client id.
        LifecycleHelper failedHelper = (LifecycleHelper) secondary;
        int clientId = ((ConnectionResultHolder) primary).clientId;
        failedHelper.pendingFailure.set(null);
        failedHelper.registry.handleFailure(status, clientId);
    }

    /**
     * Switches on kind and casts both payloads for that branch. Each case returns on its own. The
     * outer catch turns every throwable, checked ones included, into an unchecked throw, because
     * run() cannot declare checked exceptions.
     */
    @Override
    public final void run() {
        try {
            Bundle bundle = null;
            IAccountAccessor accountAccessor = null;
            // Serves as 1 for the success flag in kind 13.
            int success = 1;
            // Starts at zero. Kind 2 uses it as its task counter, kind 11 as the index for byte
            // segments, and kinds 12 and 16 as a literal zero.
            int count = 0;
            switch (this.kind) {
                // Handles a completed future that registered a trigger URI. The secondary holds
                // the callback, with the trigger in first and the registrar in second.
                case 0: {
                    CallbackBridge callback = (CallbackBridge) this.secondary;
                    ListenableFuture future = (ListenableFuture) this.primary;
                    done: {
                        Throwable failure;
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            // getDone does not wait. A failed future throws ExecutionException,
                            // and a cancelled one throws a RuntimeException.
                            Futures.getDone(future);
                            break done;
                        } catch (ExecutionException e) {
                            // For a failed computation the callback gets the underlying cause, not
                            // the wrapper exception.
                            callback.onFailure(e.getCause());
                            return;
                        } catch (RuntimeException e) {
                            failure = e;
                        } catch (Error e) {
                            failure = e;
                        }
                        callback.onFailure(failure);
                        return;
                    }
                    TriggerRegistrar registrar = (TriggerRegistrar) callback.second;
                    registrar.checkOnWorker();
                    callback.onRegistered();
                    // Registration is marked as finished before registerNextTrigger runs, so that
                    // call starts with registering false and stage 1.
                    registrar.registering = false;
                    registrar.registrationStage = 1;
                    MeasurementLog log = ((MeasurementHost) registrar.host).log;
                    MeasurementHost.checkInitialized(log);
                    TriggerUri trigger = (TriggerUri) callback.first;
                    log.verbose.log(trigger.uri, "Successfully registered trigger URI");
                    // Chains to the next trigger, so the triggers are registered one at a time,
                    // each after the previous future succeeds.
                    registrar.registerNextTrigger();
                    return;
                }
                case 1: {
                    // The error message, which may be null, is passed on to the upload service
                    // held by the failure handler.
                    UploadFailureHandler handler = (UploadFailureHandler) ((PairedCallback) this.secondary).second;
                    Throwable error = (Throwable) this.primary;
                    String message = error.getMessage();
                    UploadService service = UploadService.instance;
                    ((UploadService) handler.service).onUploadError(message);
                    return;
                }
                // Runs queued tasks in a batch on one worker. A task that throws is reported to
                // the coroutine exception handler, and the loop goes on with the next task.
                case 2: {
                    RunnableQueue queue;
                    Dispatcher dispatcher;
                    while (true) {
                        try {
                            ((Runnable) this.primary).run();
                        } catch (Throwable e) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                        }
                        queue = (RunnableQueue) this.secondary;
                        // An empty queue ends the batch. The runnable is not re-dispatched, so
                        // later work needs a fresh dispatch.
                        Runnable next = queue.pollTask();
                        if (next == null) {
                            return;
                        }
                        // The next task is stored before any yield, so a re-dispatch of this
                        // runnable runs it first. Example: after the 16th task runs, the 17th is
                        // stored here, count becomes 16, and if dispatch is needed the 17th runs
                        // in the next turn.
                        this.primary = next;
                        // after 16 tasks in a row, hand the worker back to the dispatcher if it wants it
                        if (++count < 16) {
                            continue;
                        }
                        dispatcher = queue.dispatcher;
                        if (dispatcher.isDispatchNeeded(queue)) {
                            break;
                        }
                    }
                    // Re-queues this same runnable on the dispatcher, and the current thread
                    // returns.
                    dispatcher.dispatch(queue, this);
                    return;
                }
                // Delivers the signal payload to the host's observer.
                case 3:
                    ((ObservableHost) this.secondary).observer.onNext((Signal) this.primary);
                    return;
                // Stores the secondary payload as the callbacks' recreating token.
                case 4:
                    ((ActivityLifecycleCallbacks) this.primary).recreatingToken = this.secondary;
                    return;
                // Removes the secondary lifecycle callbacks from the application.
                case 5:
                    ((Application) this.primary).unregisterActivityLifecycleCallbacks((ActivityLifecycleCallbacks) this.secondary);
                    return;
                // Stops an activity through the ActivityThread methods found by reflection. The
                // primary is the ActivityThread and the secondary is the activity token.
                case 6: {
                    Throwable failure;
                    handled: {
                        Method stopWithReason;
                        Throwable error;
                        try {
                            stopWithReason = ActivityRecreator.performStopActivity3ParamsMethod;
                        } catch (RuntimeException e) {
                            failure = e;
                            break handled;
                        } catch (Throwable e) {
                            error = e;
                            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                            return;
                        }
                        Object token = this.secondary;
                        Object activityThread = this.primary;
                        try {
                            // The three-parameter method, which takes a reason string, is used
                            // when present. Otherwise the two-parameter form is called.
                            if (stopWithReason != null) {
                                stopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                                return;
                            }
                            ActivityRecreator.performStopActivity2ParamsMethod.invoke(activityThread, token, Boolean.FALSE);
                            return;
                        } catch (RuntimeException e) {
                            failure = e;
                            break handled;
                        } catch (Throwable e) {
                            // Checked failures from invoke, such as an InvocationTargetException
                            // wrapping the stop error, are only logged.
                            error = e;
                        }
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                        return;
                    }
                    // Only an exact RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses, and messages that differ, are dropped without logging.
                    if (failure.getClass() == RuntimeException.class && failure.getMessage() != null
                            && failure.getMessage().startsWith("Unable to stop")) {
                        throw failure;
                    }
                    return;
                }
                case 7: {
                    TypefaceCallback callback = (TypefaceCallback) ((FontRequestHolder) this.primary).callback;
                    // A holder whose callback is null simply drops the typeface.
                    if (callback != null) {
                        callback.onTypefaceRetrieved((Typeface) this.secondary);
                    }
                    return;
                }
                // Hands the secondary value to the receiver.
                case 8:
                    ((ValueReceiver) this.primary).receive(this.secondary);
                    return;
                // Handles the service binding result for the messenger client, under the client's
                // monitor.
                case 9: {
                    MessengerClient client = (MessengerClient) this.primary;
                    IBinder binder = (IBinder) this.secondary;
                    synchronized (client) {
                        // A null binder fails the connection with code 0 and does not create a
                        // messenger.
                        if (binder == null) {
                            client.failConnection(0, "Null service connection");
                        } else {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                client.messenger = new MessengerWrapper(binder);
                            } catch (RemoteException e) {
                                client.failConnection(0, e.getMessage());
                                return;
                            }
                            // State 2 is set only after the messenger exists, and only then does
                            // the service task get posted to the owner's executor.
                            client.state = 2;
                            ((ScheduledExecutorService) client.owner.executor).execute(new ServiceTask(client, 0));
                        }
                    }
                    return;
                }
                case 10:
                    this.timeOutRequest();
                    return;
                // Turns a barcode decode into an activity result. It optionally saves the crop as
                // a JPEG and adds the text, the format, and any raw bytes and metadata as extras.
                case 11: {
                    ScanSession session = (ScanSession) ((ScanCallback) this.secondary).session;
                    boolean returnImagePath = session.returnImagePath;
                    ScanOutcome outcome = (ScanOutcome) this.primary;
                    CaptureActivity activity = session.activity;
                    String absolutePath;
                    // When the session does not ask for the image path, no image work is done and
                    // SCAN_RESULT_IMAGE_PATH is left out.
                    if (returnImagePath) {
                        PreviewFrame frame = outcome.frame;
                        Rect cropRect = frame.cropRect;
                        // For 90 or 270 degree frames the crop rect's axes are swapped. Example:
                        // left 10, top 20, right 110, bottom 220 becomes left 20, top 10, right
                        // 220, bottom 110.
                        if (frame.rotation % 180 != 0) {
                            int top = cropRect.top;
                            int left = cropRect.left;
                            int bottom = cropRect.bottom;
                            int right = cropRect.right;
                            cropRect = new Rect(top, left, bottom, right);
                        }
                        int imageFormat = frame.imageFormat;
                        int width = frame.width;
                        byte[] data = frame.data;
                        int height = frame.height;
                        YuvImage image = new YuvImage(data, imageFormat, width, height, null);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Only the crop area is compressed, at JPEG quality 90, straight from the
                        // raw frame data.
                        image.compressToJpeg(cropRect, 90, stream);
                        byte[] jpegBytes = stream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decoding with inSampleSize 2 halves each side. Example: a 640 by 480
                        // crop decodes to 320 by 240.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                        int rotation = frame.rotation;
                        // Rotates the bitmap by the frame rotation so the saved image is upright.
                        // At rotation 0 the decoded bitmap is kept as is.
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                    matrix, false);
                        }
                        try {
                            // The temp file goes in the activity's cache directory and is written
                            // at JPEG quality 100.
                            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream output = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                            output.close();
                            absolutePath = file.getAbsolutePath();
                        } catch (IOException e) {
                            Log.w("j", "Unable to create temporary file and store bitmap! " + e);
                            // A failed write still produces a result, just without the image path
                            // extra.
                            absolutePath = null;
                        }
                    } else {
                        absolutePath = null;
                    }
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", outcome.result.text);
                    ScanResult result = outcome.result;
                    intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
                    byte[] rawBytes = result.rawBytes;
                    // The raw-bytes extra is added only when bytes exist and are not empty.
                    if (rawBytes != null && rawBytes.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                    }
                    Map metadata = result.metadata;
                    if (metadata != null) {
                        ResultMetadataType extension = ResultMetadataType.UPC_EAN_EXTENSION;
                        if (metadata.containsKey(extension)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extension).toString());
                        }
                        Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                        if (orientation != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                        }
                        String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                        if (errorCorrectionLevel != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                        }
                        Iterable segments = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                        if (segments != null) {
                            for (byte[] segment : (Iterable<byte[]>) segments) {
                                // The extras are numbered from zero in iteration order, so two
                                // segments give SCAN_RESULT_BYTE_SEGMENTS_0 and
                                // SCAN_RESULT_BYTE_SEGMENTS_1.
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + count, segment);
                                count++;
                            }
                        }
                    }
                    if (absolutePath != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath);
                    }
                    // -1 is Activity.RESULT_OK. The result is set before finish so that it is
                    // delivered when the activity closes.
                    activity.setResult(-1, intent);
                    session.finish();
                    return;
                }
                // Handles a connection result for the client that the registry tracks under the
                // state's key. If no connection is registered for that key, the result is dropped.
                case 12: {
                    ConnectionState state = (ConnectionState) this.secondary;
                    ClientConnection connection = (ClientConnection) ((ClientRegistry) state.registry).connections.get((ClientKey) state.key);
                    if (connection != null) {
                        ConnectionStatus status = (ConnectionStatus) this.primary;
                        // Since count is zero here, the test passes only when errorCode is 0.
                        if ((status.errorCode == 0 ? 1 : count) != 0) {
                            state.connected = true;
                            ApiClient client = (ApiClient) state.client;
                            // A sign-in client needs the account accessor that kind 13 stores.
                            // Whichever of kinds 12 and 13 arrives second makes the
                            // getRemoteService call: this one checks for the stored accessor, and
                            // kind 13 checks connected.
                            if (client.requiresSignIn()) {
                                if (state.connected) {
                                    IAccountAccessor storedAccessor = (IAccountAccessor) state.accountAccessor;
                                    if (storedAccessor != null) {
                                        client.getRemoteService(storedAccessor, (Set) state.scopes);
                                    }
                                }
                            } else {
                                // Clients that do not need sign-in connect right away with no
                                // accessor and their default scopes.
                                try {
                                    client.getRemoteService(null, client.getDefaultScopes());
                                } catch (SecurityException e) {
                                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                    client.disconnect("Failed to get service from broker.");
                                    // A SecurityException from the broker disconnects the client
                                    // and reports a new status with code 10 to the connection.
                                    connection.onConnectionFailed(new ConnectionStatus(10), null);
                                }
                            }
                        } else {
                            connection.onConnectionFailed(status, null);
                        }
                    }
                    return;
                }
                // Handles the sign-in result. Every path that does not throw ends by disconnecting
                // the sign-in client, and both failure paths report to the connection state.
                case 13: {
                    SignInResponse response = (SignInResponse) this.primary;
                    ConnectionStatus status = response.status;
                    int succeeded = status.errorCode != 0 ? 0 : success;
                    SignInCoordinator coordinator = (SignInCoordinator) this.secondary;
                    if (succeeded != 0) {
                        // After a successful sign-in, a response without account resolution fails
                        // checkNotNull.
                        ResolveAccountResponse resolution = response.resolveAccountResponse;
                        Preconditions.checkNotNull(resolution);
                        ConnectionStatus resolutionStatus = resolution.status;
                        // Sign-in can succeed while account resolution fails. In that case the
                        // resolution's status, not the sign-in status, is reported.
                        if (resolutionStatus.errorCode != 0) {
                            String text = String.valueOf(resolutionStatus);
                            Exception trace = new Exception();
                            Log.wtf("SignInCoordinator",
                                    "Sign-in succeeded with resolve account failure: ".concat(text), trace);
                            coordinator.connectionState.onFailure(resolutionStatus);
                            coordinator.signInClient.disconnect();
                            return;
                        }
                        ConnectionState state = coordinator.connectionState;
                        IBinder binder = resolution.accessorBinder;
                        if (binder != null) {
                            int marker = AccountConstants.stubMarker;
                            // Uses the binder's local interface if it lives in this process.
                            // Otherwise it wraps the binder in a proxy for the accessor
                            // descriptor.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accountAccessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface
                                    : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                        }
                        Set scopes;
                        // Both the accessor and the coordinator's scopes are needed. They are
                        // stored on the state so that kind 12 can use them if the connection is
                        // not up yet.
                        if (accountAccessor != null && (scopes = coordinator.scopes) != null) {
                            state.accountAccessor = accountAccessor;
                            state.scopes = scopes;
                            if (state.connected) {
                                ((ApiClient) state.client).getRemoteService(accountAccessor, scopes);
                            }
                        } else {
                            // A missing accessor or missing scopes is reported as a new status
                            // with code 4.
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                    new Exception());
                            state.onFailure(new ConnectionStatus(4));
                        }
                    } else {
                        coordinator.connectionState.onFailure(status);
                    }
                    coordinator.signInClient.disconnect();
                    return;
                }
                case 14:
                    this.resolveConnectionError();
                    return;
                // Replays a recorded lifecycle position onto the helper. Each threshold adds one
                // more step, so state 3 gives onCreate, started, and two resume calls.
                case 15: {
                    LifecycleSignal signal = (LifecycleSignal) this.secondary;
                    int state = signal.state;
                    LifecycleHelper helper = (LifecycleHelper) this.primary;
                    if (state > 0) {
                        Bundle savedState = (Bundle) signal.savedState;
                        // The helper's saved state comes from the nested
                        // "ConnectionlessLifecycleHelper" bundle. Without saved state, onCreate
                        // gets null.
                        helper.onCreate(savedState != null ? savedState.getBundle("ConnectionlessLifecycleHelper") : bundle);
                    }
                    if (signal.state >= 2) {
                        helper.started = true;
                        helper.resume();
                    }
                    if (signal.state >= 3) {
                        helper.resume();
                    }
                    if (signal.state >= 4) {
                        helper.onStop();
                    }
                    return;
                }
                // Changes the camera's zoom by one step. Action kind 11 zooms out and every other
                // kind zooms in. A null camera means nothing is done.
                case 16: {
                    CameraWrapper wrapper = ((CameraSession) this.secondary).wrapper;
                    ZoomAction action = (ZoomAction) this.primary;
                    Camera camera = wrapper.hardware;
                    if (camera != null) {
                        try {
                            Camera.Parameters parameters = camera.getParameters();
                            switch (action.kind) {
                                case 11: {
                                    int initial = QrScannerActivity.INITIAL_VALUE;
                                    if (parameters.isZoomSupported()) {
                                        int zoomOut = parameters.getZoom() - 1;
                                        // Zoom out stops at 0: a zoom of 0 gives -1, so 0 is set
                                        // again.
                                        parameters.setZoom(zoomOut >= 0 ? zoomOut : count);
                                    }
                                    break;
                                }
                                default: {
                                    int initial = QrScannerActivity.INITIAL_VALUE;
                                    if (parameters.isZoomSupported()) {
                                        int zoom = parameters.getZoom();
                                        int maxZoom = parameters.getMaxZoom();
                                        int zoomIn = zoom + 1;
                                        // Zoom in stops at the maximum. Example: zoom 30 with max
                                        // 30 gives 31, so 30 is kept.
                                        parameters.setZoom(zoomIn <= maxZoom ? zoomIn : maxZoom);
                                    }
                                    break;
                                }
                            }
                            // The parameters are written back only after the branch has changed
                            // them. A runtime failure from the camera is logged and the call
                            // returns normally.
                            camera.setParameters(parameters);
                        } catch (RuntimeException e) {
                            Log.e("f", "Failed to change camera parameters", e);
                        }
                    }
                    return;
                }
                // Asks for a preview frame only while the session is open, by posting the request
                // on the session's handler.
                case 17: {
                    CameraSession session = (CameraSession) this.secondary;
                    if (!session.open) {
                        Log.d("d", "Camera is closed, not requesting preview");
                    } else {
                        session.handler.post(new PreviewCallback(14, this));
                    }
                    return;
                }
                // Delivers one frame to each frame processor registered on the camera view.
                case 18: {
                    CallbackBridge bridge = (CallbackBridge) this.secondary;
                    CameraLogger logger = (CameraLogger) bridge.first;
                    Frame frame = (Frame) this.primary;
                    logger.log(0, "dispatchFrame: executing. Passing", frame.getTime(), "to processors.");
                    for (Object processor : (List) libraryField(CameraView.class, (CameraView) bridge.second, "mFrameProcessors")) {
                        // A processor that throws is logged at level 2, and the loop goes on to
                        // the remaining processors.
                        try {
                            ((FrameProcessor) processor).process(frame);
                        } catch (Exception e) {
                            Object[] args = {"Frame processor crashed:", e};
                            ((CameraLogger) bridge.first).log(2, args);
                        }
                    }
                    // Released once, after every processor has run, including the ones that threw.
                    frame.release();
                    return;
                }
                case 19: {
                    boolean ready = ((CameraState) this.primary).ready;
                    for (VideoRecorderRef listener : (CopyOnWriteArrayList<VideoRecorderRef>) libraryField(CameraView.class, (CameraView) ((CallbackBridge) this.secondary).second, "mListeners")) {
                        // listeners do not handle this event
                    }
                    return;
                }
                // Updates every listening recorder screen with the finished file: it stores the
                // preview, shows the recording panel, shows the preview and stops the timer.
                case 20: {
                    VideoRecording recording = (VideoRecording) this.primary;
                    // One RecordedVideo object is shared by all listeners.
                    RecordedVideo preview = new RecordedVideo(recording.file);
                    for (VideoRecorderRef listener : (CopyOnWriteArrayList<VideoRecorderRef>) libraryField(CameraView.class, (CameraView) ((CallbackBridge) this.secondary).second, "mListeners")) {
                        VideoRecorderActivity activity = listener.activity;
                        activity.recordedVideo = preview;
                        activity.recordButton.setImageResource(2131231555);
                        activity.recordingPanel.setVisibility(0);
                        activity.showPreview(preview);
                        VideoRecorderActivity.toggleTimer(activity, false);
                    }
                    return;
                }
                // Moves the focus marker so that it is centred on the tapped point. The marker is
                // entry 1 of the marker layout's view map, and nothing moves when that entry is
                // null.
                case 21: {
                    CallbackBridge bridge = (CallbackBridge) this.secondary;
                    MarkerLayout overlay = (MarkerLayout) libraryField(CameraView.class, (CameraView) bridge.second, "mMarkerLayout");
                    PointF[] points = {(PointF) this.primary};
                    View marker = (View) ((Map) libraryField(MarkerLayout.class, overlay, "mViews")).get(1);
                    if (marker != null) {
                        // Stops any animation still running on the marker before its translation
                        // is set.
                        marker.clearAnimation();
                        PointF point = points[0];
                        // The half sizes use integer division and the result is cut to an int.
                        // Example: x 200.7 with width 48 gives 176.7, which becomes 176.
                        float x = (int) (point.x - marker.getWidth() / 2);
                        float y = (int) (point.y - marker.getHeight() / 2);
                        marker.setTranslationX(x);
                        marker.setTranslationY(y);
                    }
                    CameraView cameraView = (CameraView) bridge.second;
                    for (VideoRecorderRef listener : (CopyOnWriteArrayList<VideoRecorderRef>) libraryField(CameraView.class, cameraView, "mListeners")) {
                        // listeners do not handle this event
                    }
                    return;
                }
                // Kinds 22 to 24 read the camera parameters, apply one setting, and call
                // setParameters only when the apply method returns true.
                case 22: {
                    CameraApiController controller = (CameraApiController) this.secondary;
                    Camera.Parameters parameters = controller.camera.getParameters();
                    if (controller.applyFlash(parameters, (FlashMode) this.primary)) {
                        controller.camera.setParameters(parameters);
                    }
                    return;
                }
                case 23: {
                    CameraApiController controller = (CameraApiController) this.secondary;
                    Camera.Parameters parameters = controller.camera.getParameters();
                    if (controller.applyWhiteBalance(parameters, (WhiteBalance) this.primary)) {
                        controller.camera.setParameters(parameters);
                    }
                    return;
                }
                case 24: {
                    CameraApiController controller = (CameraApiController) this.secondary;
                    Camera.Parameters parameters = controller.camera.getParameters();
                    if (controller.applyHdr(parameters, (HdrMode) this.primary)) {
                        controller.camera.setParameters(parameters);
                    }
                    return;
                }
                // Kinds 25 and 26 do the same on the camera2 preview builder, and apply the
                // builder only when the setting method returns true.
                case 25: {
                    Camera2Controller controller = (Camera2Controller) this.secondary;
                    if (controller.applyWhiteBalance(controller.previewBuilder, (WhiteBalance) this.primary)) {
                        controller.applyPreviewBuilder();
                    }
                    return;
                }
                case 26: {
                    Camera2Controller controller = (Camera2Controller) this.secondary;
                    if (controller.applyHdr(controller.previewBuilder, (HdrMode) this.primary)) {
                        controller.applyPreviewBuilder();
                    }
                    return;
                }
                // Starts a camera2 video recording. This only works with a Full2VideoRecorder; any
                // other recorder throws IllegalStateException.
                case 27: {
                    VideoResult.Stub recording = (VideoResult.Stub) this.primary;
                    Camera2Controller controller = (Camera2Controller) this.secondary;
                    VideoRecorder videoRecorder = controller.videoRecorder;
                    if (!(videoRecorder instanceof Full2VideoRecorder)) {
                        String message = "doTakeVideo called, but video recorder is not a Full2VideoRecorder! " + controller.videoRecorder;
                        throw new IllegalStateException(message);
                    }
                    Full2VideoRecorder fullRecorder = (Full2VideoRecorder) videoRecorder;
                    try {
                        if (false) {
                            throw (CameraAccessException) null;
                        }
                        // The request builder is created with template 3 and the recorder's input
                        // surface is added before the request is applied. The recorder starts only
                        // after both steps.
                        controller.createRequestBuilder(3);
                        controller.addRequestSurfaces(fullRecorder.getInputSurface());
                        controller.applyRequestBuilder(3, true);
                        controller.videoRecorder.start(recording);
                        return;
                    } catch (CameraAccessException e) {
                        // The video result listener hears about the failure first, and then the
                        // access error is rethrown as a camera exception.
                        controller.onVideoResult(null, e);
                        throw Camera2Controller.createCameraException(e);
                    } catch (CameraException e) {
                        controller.onVideoResult(null, e);
                        throw e;
                    }
                }
                // Central camera error handler. A camera exception is passed on to the callback,
                // and any other throwable destroys the camera and is rethrown.
                case 28: {
                    Throwable error = (Throwable) this.primary;
                    boolean isCameraException = error instanceof CameraException;
                    CameraBase base = (CameraBase) this.secondary;
                    if (isCameraException) {
                        CameraException exception = (CameraException) error;
                        int reason = exception.reason;
                        // Reasons 1, 2 and 3 also destroy the camera with false before the error
                        // is dispatched. Other reasons only dispatch.
                        if (reason == 1 || reason == 2 || reason == 3) {
                            CameraBase.LOG.log(3, "EXCEPTION:",
                                    "Got CameraException. Since it is unrecoverable, executing destroy(false).");
                            base.destroy(0, false);
                        }
                        CameraBase.LOG.log(3, "EXCEPTION:", "Got CameraException. Dispatching to callback.");
                        base.callback.dispatchError(exception);
                        return;
                    }
                    CameraLogger logger = CameraBase.LOG;
                    logger.log(3, "EXCEPTION:", "Unexpected error! Executing destroy(true).");
                    // Unexpected errors destroy with true, and then they are thrown again, wrapped
                    // if they are checked.
                    base.destroy(0, true);
                    logger.log(3, "EXCEPTION:", "Unexpected error! Throwing.");
                    if (error instanceof RuntimeException) {
                        throw (RuntimeException) error;
                    }
                    throw new RuntimeException(error);
                }
                // Every kind not listed above, 29 or higher or a negative value, comes here. The
                // default case only applies the diff when differ.g equals update.A.
                default: {
                    u0_2 update = (u0_2) this.secondary;
                    g_2 differ = (g_2) update.E;
                    // only the most recently scheduled diff is applied
                    if (differ.g == update.A) {
                        // The list held in f is kept before the swap, so that it can be passed
                        // with D after the updates are dispatched.
                        List previous = differ.f;
                        // e and f both take the list from C, and f gets an unmodifiable view of
                        // it. This must follow the read of previous.
                        differ.f = Collections.unmodifiableList(differ.e = (List) update.C);
                        ((DiffUtil.DiffResult) this.primary).dispatchUpdatesTo(differ.a);
                        differ.a(previous, (Runnable) update.D);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only kind 0 has its own description. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                ToStringBuilder builder = new ToStringBuilder(DispatchRunnable.class.getSimpleName());
                // The new holder is linked after the builder's current tail and becomes the new
                // tail. The callback is stored in its first field.
                CallbackBridge holder = new CallbackBridge(16, false);
                ((CallbackBridge) builder.tail).second = holder;
                builder.tail = holder;
                holder.first = (CallbackBridge) this.secondary;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Reads a field that the camera library keeps to itself (the view's listeners, frame processors
     * and marker layout, the marker layout's views): no public member returns them.
     */
    private static Object libraryField(Class<?> owner, Object target, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the given class, not its superclasses, so owner must be
        // the class that declares the name. A missing name throws NoSuchFieldException, which
        // run() rethrows unchecked.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any throwable, checked or not, is
     * thrown as is without wrapping. The return type lets callers write throw sneakyThrow(t) so
     * the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
