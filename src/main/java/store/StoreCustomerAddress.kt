package store

/** The angles between a camera's sensor, the display and the device that a frame pool is set up with. */
class StoreCustomerAddress
