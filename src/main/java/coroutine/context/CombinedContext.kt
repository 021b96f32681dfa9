/*
 * Stores a coroutine context as a chain of nodes, each holding one element and the context to its
 * left, ending in a plain element. Lookups start at this node's element and walk left, and fold
 * visits from the leftmost element rightward. minusKey rebuilds only the nodes between this one
 * and the removed element and shares the rest.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 合并两个上下文：单个 CombinedContext 节点表示一对(元素 + 下游节点)。
 *
 * 存储模式: element=本层元素, left=下游节点 (构造参数顺序: element, left)
 */
class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext,
) : CoroutineContext, Serializable {

    /**
     * Adding the empty context returns this node unchanged instead of going through the default
     * merge.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this
        else super.plus(context)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        val result: CoroutineContext = when {
            newLeft === left -> this
            // Example: CombinedContext(B, A) minus A's key makes A.minusKey return the empty
            // context, so the result collapses to B alone rather than a node with an empty left.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
        return result
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /** 元素个数相同、且本链的每个元素都能在对方中找到时才相等 */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Sizes are compared first, so finding each of this chain's elements in other also covers
        // the reverse direction.
        if (countNodes(other) != countNodes(this)) return false
        var cur: Any = this
        while (true) {
            val curCc = cur as CombinedContext
            if (other[curCc.element.key] != curCc.element) return false
            val prev = curCc.left
            if (prev !is CombinedContext) {
                cur = prev as CoroutineContext.Element
                return other[cur.key] == cur
            }
            cur = prev
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /** 向左遍历找第一个匹配的 key */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: Any? = this
        while (true) {
            cur as CombinedContext
            cur.element[key]?.let { return it as? E }
            val prev = cur.left
            if (prev is CombinedContext) {
                cur = prev
            } else {
                return prev[key]
            }
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    /** 从该节点开始整条链包含的元素总数 */
    private fun countNodes(cc: CombinedContext): Int {
        // Starts at 2 for the node's own element plus the terminal element, then adds one per
        // further node; CombinedContext(C, CombinedContext(B, A)) counts 3.
        var count = 2
        var cur: Any = cc
        while (true) {
            val curCc = cur as CombinedContext
            val left = curCc.left
            if (left is CombinedContext) {
                cur = left
                count++
            } else break
        }
        return count
    }
}
