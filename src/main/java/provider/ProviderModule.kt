package provider

/**
 * Dependencies handed to the event transport when it is set up.
 */
class ProviderModule
