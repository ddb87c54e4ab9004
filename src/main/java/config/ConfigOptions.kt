package config

/** How a set of settings is read; the defaults apply until a caller changes them. */
class ConfigOptions
