package app.session3;

/** The kind that AttendanceFilter is handed on as: a filter of the camera's preview, which keeps its own logger and frame size. */
public interface StoreCustomerAddress {
}
