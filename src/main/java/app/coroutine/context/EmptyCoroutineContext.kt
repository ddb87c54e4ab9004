/*
 * Acts as the identity context: get finds nothing, fold returns its initial value, plus returns
 * the other context and minusKey returns itself; readResolve keeps one instance after Java
 * deserialization.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/** An empty coroutine context. */
public object EmptyCoroutineContext : CoroutineContext, Serializable {
  private fun readResolve(): Any = EmptyCoroutineContext

  override fun <E : Element> get(key: Key<E>): E? = null

  override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

  override fun plus(context: CoroutineContext): CoroutineContext = context

  override fun minusKey(key: Key<*>): CoroutineContext = this

  override fun hashCode(): Int = 0

  override fun toString(): String = "EmptyCoroutineContext"
}
