/*
 * List helpers that return results and leave the given list unchanged.
 */
package listops

object ListOps {
    fun plus(list: List<Any?>, item: Any?): List<Any?> = list + item

    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}
