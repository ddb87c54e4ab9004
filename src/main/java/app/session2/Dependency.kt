/*
 * Couples a coroutine mutex with an optional subscriber that can be replaced after creation.
 */
package app.session2

import kotlinx.coroutines.sync.Mutex as SessionMutex
import sessions.Subscriber

data class Dependency(val mutex: SessionMutex, var subscriber: Subscriber? = null)
