/*
 * Writes each element that a fold passes in to the shared array at the shared index, then advances
 * that index for the next element.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Ref

/** Folding context into array with contexts */
internal class ArrayFiller(
  private val elements: Array<CoroutineContext?>,
  private val index: Ref.IntRef
) : Function2<Unit, Element, Unit> {
  override fun invoke(unit: Unit, element: Element) {
    elements[index.element++] = element
  }
}
