package G

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.PinnableContainer

/**
 * A lazy layout item that can be pinned: c its index, d its pin count, e the parent handle it
 * holds while pinned, f its parent container. a pins it, b releases one pin.
 */
class D_2(@JvmField val key: Any?, private val pinnedItemList: E_2) :
    PinnableContainer, PinnableContainer.PinnedHandle {

    /** A snapshot int: h reads it, i writes it. */
    class IntState(initial: Int) {
        private val state = mutableIntStateOf(initial)

        fun h(): Int = state.intValue

        fun i(value: Int) {
            state.intValue = value
        }
    }

    @JvmField val c = IntState(-1)
    @JvmField val d = IntState(0)
    @JvmField val e = mutableStateOf<D_2?>(null)
    @JvmField val f = mutableStateOf<D_2?>(null)

    fun a(): D_2 {
        if (d.h() == 0) {
            pinnedItemList.a(this)
            val parent = f.value
            parent?.a()
            e.value = parent
        }
        d.i(d.h() + 1)
        return this
    }

    fun b() {
        check(d.h() > 0) { "Release should only be called once" }
        d.i(d.h() - 1)
        if (d.h() == 0) {
            pinnedItemList.b(this)
            e.value?.b()
            e.value = null
        }
    }

    /** Drops every pin when the item leaves the composition. */
    fun onDisposed() {
        repeat(d.h()) { b() }
    }

    override fun pin(): PinnableContainer.PinnedHandle = a()

    override fun release() = b()
}
