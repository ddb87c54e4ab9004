package app.signin

/**
 * The client builder that SignInConstants gives the Google sign-in API; [kind] tells which of the
 * sign-in APIs' builders it is (1 the sign-in client's).
 */
class District(@JvmField val kind: Int)
