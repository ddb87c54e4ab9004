package observable;

import observers.StreamObserver;

/**
 * A source that hands its values to one subscribed {@link #observer}.
 */
public class ObservableHost {

    public final StreamObserver observer;

    public ObservableHost(StreamObserver observer) {
        this.observer = observer;
    }
}
