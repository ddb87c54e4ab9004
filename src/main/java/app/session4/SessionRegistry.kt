/*
 * Collects mappings, listeners and other state for one session, identified by a random UUID.
 */
package app.session4

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import org.koin.core.definition.BeanDefinition
import app.definition.MappingEntry

class SessionRegistry(val enabled: Boolean) {
    /**
     * A fresh random UUID per instance, so two registries normally compare unequal even when their
     * contents match.
     */
    val sessionId: String = UUID.randomUUID().toString()
    val listeners = HashSet<BeanDefinition<*>>()
    val mappings = HashMap<String, MappingEntry>()
    val pendingKeys = HashSet<Any>()
    val history = ArrayList<Any>()

    fun putMapping(entry: MappingEntry) {
        val request = entry.request
        // The key comes from the request's type, qualifier and scope, so a later entry with the
        // same three values replaces the earlier one.
        val key = android.support.v4.media.session.b_2.p(request.type, request.qualifier, request.scope)
        mappings[key] = entry
    }

    fun addListener(listener: BeanDefinition<*>) {
        // The HashSet drops a listener that equals one already added.
        listeners.add(listener)
    }

    /**
     * Equality depends only on sessionId; the collections and enabled are ignored, which keeps it
     * in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SessionRegistry
        return sessionId == other.sessionId
    }

    override fun hashCode(): Int = sessionId.hashCode()
}
