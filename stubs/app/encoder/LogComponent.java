package app.encoder;

import app.component.BaseComponent;

/** Stand-in for the analytics SDK's part that writes the runtime's log; backing is the AnalyticsRuntime. */
public class LogComponent extends BaseComponent {
    public LogComponent(AnalyticsRuntime runtime) {
        super(runtime);
    }
}
