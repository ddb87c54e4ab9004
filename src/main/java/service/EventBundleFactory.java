package service;

import android.os.Bundle;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceParametersHelper;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import java.util.Collections;
import java.util.List;

/** Builds the bundle of app events that is handed to the Facebook app's receiver service. */
public final class EventBundleFactory {

    private EventBundleFactory() {
    }

    /** The bundle of the events of the given type for the application, or null when there is nothing to send. */
    @SuppressWarnings("unchecked")
    public static Bundle create(RemoteServiceWrapper.EventType type, String applicationId, List<?> events) {
        List<AppEvent> appEvents = events == null ? Collections.emptyList() : (List<AppEvent>) events;
        return RemoteServiceParametersHelper.buildEventsBundle(type, applicationId, appEvents);
    }
}
