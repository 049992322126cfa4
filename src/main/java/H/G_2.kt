package H

/** A click semantics action: runs the callback and says it was handled. */
class G_2(private val kind: Int, private val callback: () -> Any?) : () -> Boolean {
    override fun invoke(): Boolean {
        callback()
        return true
    }
}
