package hashing

import java.security.MessageDigest

/** A message digest handed out by a factory. */
class DigestWrapper(@JvmField val digest: MessageDigest)
