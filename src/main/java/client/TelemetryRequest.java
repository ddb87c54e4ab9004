package client;

/**
 * One batch of client telemetry that TelemetryClient.submitRequest hands to the telemetry service.
 */
public final class TelemetryRequest {
}
