/*
 * Lets one class fill several unrelated roles: each constructor stores different objects in the
 * untyped slots first and second, and every other member casts them back, so a member works only
 * on an instance from its matching constructor and otherwise throws ClassCastException. The
 * Context constructor feeds getBackendFactory, which caches a backend map in second. The e20
 * constructor feeds the image loaders through prepareImageUrl. The view-and-binder constructor
 * feeds j, the ViewPager constructor feeds n, and the call-and-callback constructor feeds the
 * OkHttp callbacks.
 */
package app.battery.db

import A7.I_2
import F1.E0_2
import F1.V_2
import F1.t_2
import okhttp3.Response as M_2
import V.e0_2
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.os.BaseBundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.yandex.mobile.ads.impl.e20
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlin.math.min
import lb.L_2
import lb.T_2
import v.A_2
import v.F_2
import z8.M7_2
import z8.Vh
import z8.l0_2
import z8.q0_2
import androidx.viewpager.widget.ViewPager

// Holds two slots whose meaning depends on the constructor that was used.
class DivRuntimeHelper : I7.a_2, t_2, i7.d_2, okhttp3.Callback {
    /**
     * Never reassigned; second is a var only so getBackendFactory can replace its null with the
     * parsed map.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any?

    constructor(kind: Int) {
        // Kind 5 stores two F_2 for checkEntry, kind 6 two SparseIntArray for clear, and any other
        // kind one j6.c_2 shared by first and b3.g_2.
        when (kind) {
            5 -> {
                first = F_2<Any?, Any?>()
                second = F_2<Any?, Any?>()
            }
            6 -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
            else -> {
                val cache = j6.c_2(4)
                first = cache
                second = b3.g_2(cache)
            }
        }
    }

    constructor(hashMap: HashMap<*, *>, defaultTypeface: g7.b_2) {
        first = hashMap
        second = defaultTypeface
    }

    constructor(providedImageLoader: e20) {
        val loader = b3.e_2().apply {
            b = providedImageLoader
            c = if (!providedImageLoader.hasSvgSupport()) g6.p_2(12) else null
        }
        first = loader
        // A one-element list, so prepareImageUrl's loop runs exactly once for these instances.
        second = listOf(h7.a_2())
    }

    constructor(divView: t7.p_2, binder: t7.t_2) {
        first = divView
        second = binder
    }

    constructor(first: X.e_2, second: A7.A_2) {
        this.first = first
        this.second = second
    }

    constructor(
        database: AppDatabase_Impl,
    ) {
        this.first = database
        second = EntityInsertAdapter(5)
    }

    /** The screen-session DAO's database, set by the constructor above. */
    val primary: AppDatabase_Impl
        get() = first as AppDatabase_Impl

    constructor(context: Context) {
        second = null
        first = context
    }

    constructor(call: lb.t_2<*>, callback: lb.f_2<*>) {
        // The call goes into second and the callback into first, the order in which onFailure and
        // onResponse cast them back.
        second = call
        first = callback
    }

    constructor(
        container: ViewPager,
    ) {
        this.second = container
        // Scratch Rect for n, which overwrites all four sides before reading them.
        first = Rect()
    }

    fun getBackendFactory(name: String): CctBackendFactory? {
        // Backend names are read once from the discovery service metadata and cached.
        if (second == null) {
            val context = first as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w(
                        "BackendRegistry",
                        "Context has no PackageManager."
                    )
                    metadata = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val map: Map<String, String>
            if (metadata == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                map = emptyMap()
            } else {
                val backends = HashMap<String, String>()
                // Only String values under keys starting with backend: count. Each trimmed,
                // non-empty, comma-separated entry becomes a lookup name mapped to the key's
                // suffix, so a value of ' x , ,y' registers x and y, and a name listed under two
                // keys keeps the one visited last.
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (string in value.split(",")) {
                            val string2 = string.trim { it <= ' ' }
                            if (string2.isNotEmpty()) {
                                backends.put(
                                    string2,
                                    key.substring(key.indexOf(58.toChar()) + 1)
                                )
                            }
                        }
                    }
                }
                map = backends
            }
            second = map
        }
        // A failed metadata read was cached as an empty map, so after it every lookup returns null
        // here without retrying.
        val className = (second as Map<*, *>)[name] as String?
        if (className == null) {
            return null
        }
        // Each listed reflection failure is logged and falls through to return null; asSubclass
        // throws ClassCastException for a class that isn't a CctBackendFactory, and that exception
        // is not among those caught.
        try {
            val newInstance = Class.forName(className)
                .asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor()
                .newInstance()
            return newInstance
        } catch (e: ClassNotFoundException) {
            Log.w(
                "BackendRegistry",
                "Class $className is not found.",
                e
            )
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: java.lang.InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun prepareImageUrl(imageUrl: String): String {
        var resolvedUrl = imageUrl
        // Each preprocessor maps divkit-asset URLs to the bundled asset folder.
        for (preprocessor in second as List<h7.a_2>) {
            if (resolvedUrl.startsWith("divkit-asset", false)) {
                resolvedUrl = "file:///android_asset/divkit/" + resolvedUrl.removePrefix("divkit-asset://")
            }
        }
        return resolvedUrl
    }

    fun clear() {
        (first as SparseIntArray).clear()
    }

    // A non-empty list stored under the entry cannot be read as a single value.
    @Suppress("UNCHECKED_CAST")
    fun checkEntry(entry: e0_2) {
        // Needs kind 5. Returns normally only when g yields null or an A_2 whose b is at most
        // zero; otherwise it throws NullPointerException when a[0] is null and ClassCastException
        // in every other case.
        val value = (second as F_2<Any?, Any?>).g(entry)
        if (value != null) {
            if (value !is A_2<*>) {
                throw ClassCastException()
            }
            val content = value.a
            if (value.b > 0) {
                if (content[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    override fun j(state: M7_2, paths: List<l7.c_2>, resolver: m8.h_2) {
        val binder = second as t7.t_2
        val divView = first as t7.p_2
        val rootView = divView.getChildAt(0)
        val div: q0_2 = state.a

        // Sort the paths and replace each one by an earlier path that is its ancestor.
        val compactPaths = if (paths.isEmpty()) {
            paths
        } else {
            val sorted = paths.sortedWith(B1.c_2(9))
            // The accumulator is the last kept path: a longer path with the same a whose b begins
            // with all of the accumulator's pairs collapses into it, otherwise it replaces it. The
            // b lists [x], [x,y], [z] fold to [x], [x], [x], [z], and distinct leaves [x], [z]; a
            // descendant sorted after an unrelated path is kept.
            sorted.runningFold(sorted.first()) { ancestor, path ->
                val ancestorStates = ancestor.b
                val pathStates = path.b
                if (ancestor.a == path.a && ancestorStates.size < pathStates.size &&
                    ancestorStates.withIndex().all { (index, item) ->
                        item.first == pathStates[index].first && item.second == pathStates[index].second
                    }
                ) ancestor else path
            }.distinct()
        }

        val nonEmptyPaths = compactPaths.filter { it.b.isNotEmpty() }
        val boundLayouts = LinkedHashSet<I_2>()
        for (path in nonEmptyPaths) {
            // A null lookup ends the whole method, skipping both the root fallback and binder.a().
            val found = l7.a_2.d(rootView, state, path, resolver) ?: return
            val layout = found.first
            val stateDiv = found.second
            // Each layout binds once even if several paths reach it, using its own path and
            // binding context when set.
            if (layout != null && !boundLayouts.contains(layout)) {
                val statePath = layout.path ?: path
                val bindingContext = layout.bindingContext ?: divView.bindingContext
                binder.b(bindingContext, layout, stateDiv, statePath.d())
                boundLayouts.add(layout)
            }
        }

        // Nothing was bound: rebind the root view for the top-level state.
        if (boundLayouts.isEmpty()) {
            val bindingContext = divView.bindingContext
            val stateId = state.b
            // The fallback path holds the state id as text plus, for an l0_2 div, its l, else q,
            // else an empty string.
            val pathItems = arrayListOf(stateId.toString())
            if (div is l0_2) {
                val divState: Vh = div.c
                pathItems.add(divState.l ?: divState.q ?: "")
            }
            binder.b(bindingContext, rootView, div, l7.c_2(stateId, emptyList(), pathItems))
        }
        binder.a()
    }

    override fun loadImage(
        imageUrl: String,
        callback: i7.c_2,
    ): i7.e_2 {
        return (first as b3.e_2).loadImage(
            prepareImageUrl(imageUrl),
            callback
        )
    }

    override fun loadImageBytes(
        imageUrl: String, callback: i7.c_2,
    ): i7.e_2 {
        return (first as b3.e_2).loadImageBytes(
            prepareImageUrl(imageUrl),
            callback
        )
    }

    override fun n(view: View, insets: E0_2): E0_2 {
        var insets = insets
        val vg: ViewGroup = second as ViewPager
        insets =
            V_2.j(view, insets)

        // If insets.a.o() is true, the result of V_2.j returns unchanged. Otherwise each side
        // starts at the pager's value and drops to the smallest value any child returns from
        // V_2.b, e.g. left 24 with children at 24 and 0 gives 0; with no children, f gets the
        // pager's values.
        if (insets.a.o()) {
            return insets
        } else {
            val systemInsets = first as Rect

            systemInsets.left = insets.b()
            systemInsets.top = insets.d()
            systemInsets.right = insets.c()
            systemInsets.bottom = insets.a()

            val count = vg.childCount

            for (i in 0 until count) {
                val v: View = vg.getChildAt(i)
                val innerInsets = V_2.b(v, insets)
                systemInsets.left = min(
                    innerInsets.b(),
                    systemInsets.left
                )
                systemInsets.top = min(
                    innerInsets.d(),
                    systemInsets.top
                )
                systemInsets.right = min(
                    innerInsets.c(),
                    systemInsets.right
                )

                systemInsets.bottom = min(
                    innerInsets.a(),
                    systemInsets.bottom
                )
            }

            insets = insets.f(
                systemInsets.left,
                systemInsets.top,
                systemInsets.right,
                systemInsets.bottom
            )
        }

        return insets
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        // A throw from the callback is passed to T_2.o and then printed.
        try {
            (first as lb.f_2<Any?>).e(second as lb.t_2<Any?>, e)
        } catch (t: Throwable) {
            T_2.o(t)
            t.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: okhttp3.Call, response: M_2) {
        val callback = first as lb.f_2<Any?>?
        val sourceCall = second as lb.t_2<Any?>?

        var result: L_2<Any?>
        // If c throws while converting the response, e receives that throwable instead of p, and
        // the method returns.
        try {
            result = sourceCall!!.c(response)
        } catch (t1: Throwable) {
            T_2.o(t1)
            try {
                callback!!.e(sourceCall, t1)
            } catch (t2: Throwable) {
                T_2.o(t2)
                t2.printStackTrace()
            }
            return
        }

        try {
            callback!!.p(sourceCall, result)
        } catch (t: Throwable) {
            T_2.o(t)
            t.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun countPages(actualLayout: Int, currentPosition: Int): Int {
            // peakHeight counts items on a page of size currentPosition, and each filled page adds
            // one. For 5 items and size 2, pages fill at items 2 and 4 and the fifth leaves
            // peakHeight at 1, so 2 is returned: a partial last page isn't counted.
            var pagesCount: Int = 0
            var peakHeight: Int = 0
            for (i: Int in 0..<actualLayout) {
                if (++peakHeight == currentPosition) {
                    peakHeight = 0
                    ++pagesCount
                } else if (peakHeight > currentPosition) {
                    peakHeight = 1
                    ++pagesCount
                }
            }
            // For positive currentPosition peakHeight always ends below it, so this adds a page
            // only when currentPosition is zero or less; 3 items with 0 give 4.
            if (peakHeight + 1 > currentPosition) {
                ++pagesCount
            }
            return pagesCount
        }
    }
}
