/*
 * Lazily yields the index ranges of `input` that lie between matches, for use when splitting text.
 * `nextMatch` returns the (index, length) of the next match at or after a position, or null. The
 * iterator computes one range ahead, tracking -1/0/1 state so that `hasNext` and `next` share the
 * work. For example, "a,b" with a comma matcher yields 0..0 and then 2..2.
 */
package text

internal class RegexRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
     override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        var nextSearchIndex = startIndex.coerceIn(0, input.length)
        var nextStartIndex = nextSearchIndex

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // `&&` binds tighter than `||`. The counter is incremented before the compare, so with
            // limit 2 the second range is the whole remainder, and at most `limit` ranges come
            // out. The length test catches a search pushed past the end by an empty match.
            if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                // The final range runs to the end of the input. When `nextStartIndex` equals the
                // length, for example 3 on "a,b,", it is the empty range 3..2.
                nextItem = nextStartIndex..input.lastIndex
                nextSearchIndex = -1
            }
            else {
                val match = nextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = nextStartIndex..input.lastIndex
                    nextSearchIndex = -1
                }
                else {
                    val (index, length) = match
                    nextItem = nextStartIndex until index
                    nextStartIndex = index + length
                    // After a zero-length match the search moves one character on so it does not
                    // find the same spot forever, while the next range still starts at the match.
                    nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0
                }
            }

            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            // State 1 is only set after `nextItem` has been assigned, so the cast holds here.
            val result = nextItem as IntRange
            nextItem = null
            // Resetting to -1 makes the next `hasNext` or `next` call compute the following range.
            nextState = -1
            return result
        }
    }
}
