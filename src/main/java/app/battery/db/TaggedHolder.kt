/*
 * Packs several unrelated objects into one class that stores a kind tag and two untyped slots,
 * first and second. Each secondary constructor fixes the kind and what the slots hold. Each
 * interface method or helper casts the slots to the types its own constructor put there. Calling a
 * method on a holder built for another use throws ClassCastException.
 */
package app.battery.db

import android.view.WindowInsetsAnimation
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import kotlin.reflect.KType
import java.util.concurrent.Executor
import androidx.compose.foundation.MutatePriority
import kotlinx.serialization.KSerializer
import androidx.core.provider.FontsContractCompat

class TaggedHolder(val kind: Int, @JvmField val first: Any?, val second: Any?) :
    Ja.a0_2, B.S_2, X7.h_2, k2.m_2 {
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) : this(kind, first, second)

    /**
     * Builds two stops, so TaggedHolder(0, 100) gives offsets [0, 100] at fractions [0, 1].
     */
    constructor(start: Int, end: Int) : this(10, intArrayOf(start, end), floatArrayOf(0.0f, 1.0f))

    constructor(start: Int, middle: Int, end: Int) : this(10, intArrayOf(start, middle, end), floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * fractions must hold at least as many items as offsetsPx, or the copy throws
     * IndexOutOfBoundsException.
     */
    constructor(offsetsPx: ArrayList<Int>, fractions: ArrayList<Float>) : this(
        10,
        IntArray(offsetsPx.size) { offsetsPx[it] },
        FloatArray(offsetsPx.size) { fractions[it] },
    )

    constructor(d1: C3.m_2) : this(5, S.l1_2(d1, 1), d1)

    override suspend fun b(scope: MutatePriority, q1: B.q_2) {
        (second as C3.m_2).d(scope, T.n_2(this, q1, null))
    }

    /**
     * Status 9 gets two synchronized maps, and any other status gets two AtomicIntegers starting
     * at 0.
     */
    constructor(status: Int) : this(
        status,
        if (status == 9) Collections.synchronizedMap(mutableMapOf<Any?, Any?>()) else AtomicInteger(),
        if (status == 9) Collections.synchronizedMap(mutableMapOf<Any?, Any?>()) else AtomicInteger(),
    )

    constructor(bounds: WindowInsetsAnimation.Bounds) : this(2, androidx.core.graphics.Insets.toCompatInsets(bounds.lowerBound), androidx.core.graphics.Insets.toCompatInsets(bounds.upperBound))

    override fun d(preference: Preference): Boolean {
        (first as PreferenceGroup).initialExpandedChildrenCount = Int.MAX_VALUE
        // Removing the callback before posting it keeps a single pending copy when this runs
        // repeatedly.
        return with(second as k2.v_2) { n.removeCallbacks(o); n.post(o); true }
    }

    override fun toString(): String = if (kind == 2) "Bounds{lower=${first as androidx.core.graphics.Insets} upper=${second as androidx.core.graphics.Insets}}" else super.toString()

    override fun h(): Any? = first

    @Suppress("UNCHECKED_CAST")
    override fun l(value: Any): Boolean = (second as (Any) -> Boolean).invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun a(node: KClass<*>, args: ArrayList<KType>): Result<KSerializer<Any?>?> {
        // Works as a two-level cache: one entry per Java class, then one result per list of type
        // arguments.
        val entry = (second as ConcurrentHashMap<Class<*>, Ja.Z_2>).let { cache ->
            val key = node.java
            cache.getOrPut(key) { Ja.Z_2() }
        }
        val key2 = ArrayList<Ja.K_2>(args.size)
        for (arg in args) key2.add(Ja.K_2(arg))
        val serializers = entry.a
        // runCatching stores failures too, so a factory that throws is called once per key, and
        // later lookups return the same failed Result.
        return serializers.getOrPut(key2) {
            runCatching {
                (first as (KClass<*>, List<KType>) -> KSerializer<Any?>?).invoke(node, args)
            }
        }
    }

    constructor(c: AppDatabase_Impl) : this(0, c, EntityInsertAdapter(0))

    /** Kind 0: the database of the app-usage DAO. */
    val db: AppDatabase_Impl get() = first as AppDatabase_Impl

    constructor(c: (KClass<*>, List<KType>) -> KSerializer<Any?>?) : this(4, c, ConcurrentHashMap<Class<*>, Ja.Z_2>())

    fun dispatchFont(result: B1.i_2) {
        val executor = second as Executor
        val callback = first as FontsContractCompat.FontRequestCallback
        // Status 0 means success and forwards result.a to the callback. Any other status is passed
        // on as a failure code. Both outcomes are delivered on the executor.
        val status = result.b

        // success
        if (status == 0) { executor.execute(B1.a_2(0, callback, result.a)); return }

        // failure
        executor.execute(B1.b_2(status, 0, callback))
    }
}
