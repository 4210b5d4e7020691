/*
 * Stores a coroutine context as a left-nested chain: each node holds one element plus everything
 * added before it in left. get and size walk the chain in a loop, fold visits the oldest element
 * first, and minusKey rebuilds only the nodes above the removed element.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext,
) : CoroutineContext, Serializable {

    /**
     * Searches from the newest element toward the oldest, so the first match wins.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var c: CombinedContext = this
        while (true) {
            c.element[key]?.let { return it }
            val left = c.left
            if (left is CombinedContext) {
                c = left
            } else {
                return left[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When the head element matches, the rest of the chain is returned as is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing changed avoids allocating a new node.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2, because the innermost node holds two elements: its element and a left that
        // is itself a single element.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key)?.let { it == element } ?: false

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val left = cur.left
            // The innermost left is a single Element, so it is checked last.
            if (left is CombinedContext) cur = left else
                return contains(left as Element)
        }
    }

    /**
     * Two chains are equal when their sizes match and every element of this chain is found by key
     * in the other.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is CombinedContext
                && other.size() == size()
                && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
