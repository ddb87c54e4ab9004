package options

/**
 * Settings a billing client is made with; [kind] names the preset.
 */
class ClientOptions(val kind: Int)
