package signin

/** Builds the client of an API that a PurchasesResult names; kind 2 builds the client telemetry service's. */
class SignInFactory(@JvmField val kind: Int)
