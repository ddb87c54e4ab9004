/*
 * Represents a coroutine context as a chain of nodes, each pairing one element with the context to
 * its left. Lookup and removal start at the outermost node and walk left, so the newest match
 * wins, while fold visits the innermost element first. Serialization flattens the chain into an
 * array, and equality ignores element order.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.jvm.internal.Ref

internal class CombinedContext(
  private val element: Element,
  private val left: CoroutineContext
) : CoroutineContext, Serializable {
  /**
   * Counts the last left element too: for C over B over A it starts at 2, steps once to reach A
   * and returns 3.
   */
  fun size(): Int {
    var cur = this
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  private fun contains(element: Element): Boolean = get(element.key) == element

  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return contains(next as Element)
      }
    }
  }

  private fun writeReplace(): Any {
    val n = size()
    val array = arrayOfNulls<CoroutineContext>(n)
    val index = Ref.IntRef()
    fold(Unit, ArrayFiller(array, index))
    check(index.element == n)
    @Suppress("UNCHECKED_CAST") return CoroutineContextSerialized(array as Array<CoroutineContext>)
  }

  /**
   * Order-insensitive: equal sizes and every element of this found by key in other.
   */
  override fun equals(other: Any?): Boolean {
    return this === other ||
      other is CombinedContext &&
        other.size() == this.size() &&
        other.containsAll(this)
  }

  /**
   * Summing hashes down the chain makes the result independent of order, matching equals.
   */
  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun <E : Element> get(key: Key<E>): E? {
    var cur = this
    while (true) {
      cur.element[key]?.let {
        return it
      }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  override fun minusKey(key: Key<*>): CoroutineContext {
    element[key]?.let {
      return left
    }
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      // A sole survivor is returned bare instead of paired with the empty context.
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

  override fun toString(): String =
    "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } +
      "]"
}
