package Kg

import okhttp3.Route

/** The route a call took, as an authenticator is given it; null when not known. */
class O(@JvmField val route: Route?)
