/*
 * Packs many unrelated deferred actions into one Function0 type: each instance holds a payload and
 * an integer kind, and invoke() picks a branch by kind, casts the payload to the type that branch
 * expects and runs it. Branches share no state with one another, and everything they touch comes
 * through the payload. Some branches return a value (an opened database, a string, a descriptor,
 * an iterator, a view model), while most run side effects and return Unit.
 */
package app.saved

import F2.i_2

import Ja.Y_2
import Ja.b0_2

import P3.k

import Q8.o_2

import R2.j

import T2.n_2
import T2.r_2

import T8.y_2

import V.B0_2
import androidx.compose.runtime.Recomposer

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.StateHandles
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.calvetec.batteryrepairlife.ui.activity.IntroActivity
import com.calvetec.batteryrepairlife.ui.activity.MainActivity
import com.calvetec.batteryrepairlife.ui.activity.UsageAccessPermissionGuideActivity
import com.zipoapps.premium.start_like_pro.StartLikeProActivity
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity

import app.snapshot.ObservedScopeMap
import app.snapshot.SnapshotStateObserver

import app.battery2.z_2

import g6.p_2

import java.io.File
import java.util.ArrayList
import java.util.concurrent.Callable

import ta.E_2

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * [kind] 값에 따라 [payload]에 대한 지연 작업을 실행하는 Function0 구현
 */
class ActionInvoker(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * The kind decides how payload is cast, so a payload of the wrong type for its kind throws
     * ClassCastException at the cast; kinds 0 through 28 each have a branch and every other value
     * falls to the final branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Adds a Recreator bound to the same owner as an observer of that owner's own
                // lifecycle.
                val host = payload as SavedStateOwner
                host.getLifecycle().addObserver(Recreator(host, 0))
                Unit
            }
            1 -> {
                // Inflates with a null parent, so the returned ViewGroup is detached and the
                // caller must attach it.
                val host = payload as k
                View.inflate(host.b as Activity, 2131558610, null) as ViewGroup
            }
            2 -> {
                val host = payload as i_2
                val name = host.c
                // A null name, or host.e being false, passes host.c straight through as the path;
                // otherwise the name is resolved under the no-backup files directory, so a name of
                // "x.db" becomes that directory's absolute path followed by "/x.db". Either way
                // the opened result gets write-ahead logging set from host.h before it is
                // returned.
                if (name == null || !host.e) {
                    F2.h_2(host.b, host.c, j(7), host.d, host.f)
                } else {
                    val file = File(host.b.getNoBackupFilesDir(), name)
                    F2.h_2(host.b, file.getAbsolutePath(), j(7), host.d, host.f)
                }.also { db ->
                    db.setWriteAheadLoggingEnabled(host.h)
                }
            }
            3 -> {
                val host = payload as Fa.g_2
                // Builds a descriptor named "kotlinx.serialization.Polymorphic" with an empty
                // parameter array and wraps it together with host.a.
                Ha.b_2(
                    i.a_2.p("kotlinx.serialization.Polymorphic", Ha.c_2.g, arrayOf<SerialDescriptor>(), Fa.f_2(host, 0)),
                    host.a,
                )
            }
            4 -> {
                // Only the first element of the list is used; an empty list throws
                // IndexOutOfBoundsException.
                val result = (payload as ArrayList<*>)[0] as oa.k
                result.d()
            }
            5 -> {
                val serializer = payload as Ha.h_2
                b0_2.e(serializer, serializer.k)
            }
            6 -> {
                val host = payload as Y_2
                // Builds the descriptor named "kotlin.Unit" with an empty parameter array and
                // returns it to the caller.
                i.a_2.p("kotlin.Unit", Ha.k.j, arrayOf<SerialDescriptor>(), Fa.f_2(host, 2))
            }
            7 -> {
                val request = payload as o_2
                // Returns "start_like_pro" when the request flag is set; otherwise the "source"
                // value, falling back to "relaunch" when that value is null.
                if (request.e) {
                    "start_like_pro"
                } else {
                    request.c.a("source") as String? ?: "relaunch"
                }
            }
            8 -> {
                val deviceBlock = payload as n_2
                c3.c_2.a(deviceBlock)
                Unit
            }
            9 -> {
                val estimator = payload as r_2
                val db = estimator.e
                val sdkInt = Build.VERSION.SDK_INT
                val context = estimator.c
                // On API 34 and above an extra cancelAll runs through W2.a_2 before the per-job
                // cancellation below.
                if (sdkInt >= 34) {
                    W2.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                var idx = 0
                val jobs = W2.e_2.d(context, jobScheduler)
                // Cancels each returned job by its id, one at a time; a null or empty list skips
                // the loop.
                if (jobs != null && !jobs.isEmpty()) {
                    val iterator = jobs.size
                    while (idx < iterator) {
                        W2.e_2.b(jobScheduler, (jobs[idx] as JobInfo).id)
                        idx++
                    }
                }
                val dao = db.z()
                val database = dao.a
                database.b()
                val sharedStatement = dao.n
                // The statement is borrowed from the shared holder and handed back in the outer
                // finally, so it is released even if the transaction throws.
                val statement = sharedStatement.a()
                try {
                    database.c()
                    // database.n() runs whether or not the statement throws, while database.r() is
                    // reached only when statement.a() returns normally.
                    try {
                        statement.a()
                        database.r()
                    } finally {
                        database.n()
                    }
                } finally {
                    sharedStatement.e(statement)
                }
                // Runs only after the jobs are cancelled and the statement's transaction has
                // finished.
                T2.h_2.b(estimator.d, db, estimator.g)
                Unit
            }
            10 -> {
                val activity = payload as y_2
                E_2.y(ta.b0_2.b, null, null, T8.o_2(activity, null, 7), 3)
                Unit
            }
            11 -> {
                val activity = payload as IntroActivity
                // Records "intro_complete" before deciding which screen opens next.
                X5.e_2.m().i_3.l(true, "intro_complete")
                val helper = X5.e_2.m()
                val configuration = helper.j_3
                val removeAds = T8.j.r
                val removeAdsEnabled = configuration.e(removeAds) as Boolean
                val premiumOnboarding = T8.j.q
                val premiumOnboardingEnabled = configuration.e(premiumOnboarding) as Boolean
                val preferences = helper.i_3
                val isOnboardingComplete = preferences.b.getBoolean("is_onboarding_complete", false)
                val hasPurchases = preferences.g()
                // Either remote flag being true only logs which one disabled the offer and falls
                // through to MainActivity; the offer screen opens only when both are false,
                // onboarding is not complete and there are no purchases, and that path returns
                // early so MainActivity is not also started.
                if (removeAdsEnabled) {
                    val tree = ob.d_2.a
                    tree.o("PremiumHelper")
                    tree.g("Onboarding premium offering is disabled by " + removeAds.a)
                } else if (premiumOnboardingEnabled) {
                    val tree = ob.d_2.a
                    tree.o("PremiumHelper")
                    tree.g("Onboarding premium offering is disabled by " + premiumOnboarding.a)
                } else {
                    if (!isOnboardingComplete && !hasPurchases) {
                        activity.startActivity(Intent(activity, StartLikeProActivity::class.java))
                        activity.finish()
                        return Unit
                    }
                }
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
                Unit
            }
            12 -> {
                val activity = payload as UsageAccessPermissionGuideActivity
                activity.finish()
                Unit
            }
            13 -> (payload as Array<Any?>).iterator()
            14 -> {
                val clock = payload as B0_2
                // The waiter is taken and the state checked while holding clock.b; any state
                // ordered at or before ShuttingDown throws instead of returning a waiter.
                val waiter = synchronized(clock.b) {
                    val result = clock.t()
                    val state = clock.t.value as Recomposer.State
                    if (state.compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        throw E_2.a("Recomposer shutdown; frame clock awaiter will never resume", clock.d)
                    }
                    result
                }
                // Resumes outside the lock, so the continuation never runs while clock.b is held;
                // a null waiter means nothing was waiting.
                if (waiter != null) {
                    waiter.resumeWith(Result.success(Unit))
                }
                Unit
            }
            15 -> {
                val mgr = payload as j4.v_2
                // Launches in the view model's scope, so the coroutine is cancelled when that view
                // model is cleared.
                E_2.y(mgr.viewModelScope, null, null, j4.o_2(mgr, null, 0), 3)
                Unit
            }
            16 -> StateHandles.viewModel(payload as ViewModelStoreOwner)
            17 -> {
                val cls = payload as b1.b_2
                val state = cls.d
                // Calls cls.b.F only when the stored value differs from that fixed constant and
                // n0.d_2.e returns false for it; otherwise the result is null.
                if ((state.value as n0.d_2).a != 9205357640488583168L && !n0.d_2.e((state.value as n0.d_2).a)) {
                    cls.b.F((state.value as n0.d_2).a)
                } else {
                    null
                }
            }
            18 -> {
                val holder = payload as e0.b_2
                val saver = holder.b
                // Fails with IllegalArgumentException when the holder has no value yet, so saving
                // requires the value to be set first.
                val value = holder.e ?: throw IllegalArgumentException("Value should be initialized")
                saver.a(holder, value)
            }
            19 -> {
                val saveable = payload as e0.j
                val bundle = Wa.d_2.l()
                saveable.c.b(bundle)
                // An empty bundle is returned as null, so callers never receive an empty bundle.
                if (!bundle.isEmpty) bundle else null
            }
            20 -> {
                val group = payload as SnapshotStateObserver
                // The loop repeats while group.c() reports true, so changes arriving during a pass
                // are handled by another pass.
                do {
                    synchronized(group.g) {
                        // The group.c flag keeps a nested run on the same object from re-entering
                        // the pass; the finally clears it even when a callback throws.
                        if (!group.c) {
                            group.c = true
                            try {
                                val objectList = group.f
                                val keys = objectList.b
                                val size = objectList.d
                                var index = 0
                                while (index < size) {
                                    val key = keys[index] as ObservedScopeMap
                                    val listeners = key.g
                                    val callbacks = key.a
                                    val elements = listeners.b
                                    val metadata = listeners.a
                                    // metadata holds one long per group of 8 slots; lastGroup is
                                    // the last group to scan, and a metadata array shorter than 2
                                    // skips scanning entirely.
                                    val lastGroup = metadata.size - 2
                                    // 메타데이터 그룹(8슬롯)을 훑어 채워진 슬롯의 요소마다 콜백 호출
                                    if (lastGroup >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var slots = metadata[groupIndex]
                                            if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastGroup
                                                // and 7 for lastGroup itself: with groupIndex 2 and
                                                // lastGroup 2 the difference is 0, its inverse is
                                                // -1, and an unsigned shift right by 31 gives 1.
                                                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A slot whose low byte is below 128 counts as
                                                    // filled; its element sits at groupIndex*8+slot, so
                                                    // group 2, slot 3 reads element 19.
                                                    if ((slots and 0xffL) < 128L) {
                                                        callbacks.invoke(elements[(groupIndex shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastGroup) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // Runs once per map, after all of that map's callbacks have
                                    // been invoked.
                                    listeners.b()
                                    index++
                                }
                            } finally {
                                group.c = false
                            }
                        }
                    }
                } while (group.c())
                Unit
            }
            21 -> {
                val handle = payload as f4.s_2
                z_2(handle.e)
            }
            22 -> {
                val bundle = payload as Bundle
                val tree = ob.d_2.a
                tree.o("AdsLoadingPerformance")
                // The bundle is logged under the "AdsLoadingPerformance" tag, then the same bundle
                // is sent as the "Ad_load_error" event.
                tree.a(bundle.toString())
                val premiumHelper = X5.e_2.m().k
                premiumHelper.r(premiumHelper.c("Ad_load_error", false, bundle))
                Unit
            }
            23 -> {
                val tracker = payload as f9.d_2
                // Gathers the tracker's two durations, cache flags, screen name and failed SKU
                // list into one bundle, which is logged under "PurchasesTracker" and then sent as
                // "Performance_offers".
                val prefs = Wa.d_2.l(
                    Pair("offers_loading_time", tracker.calculateDuration(tracker.b, tracker.a)),
                    Pair("offers_cache_hit", tracker.booleanToString(tracker.c)),
                    Pair("screen_name", tracker.d),
                    Pair("update_offers_cache_time", tracker.calculateDuration(tracker.f, tracker.e)),
                    Pair("failed_skus", tracker.listToCsv(tracker.g)),
                    Pair("cache_prepared", tracker.booleanToString(tracker.h)),
                )
                val tree = ob.d_2.a
                tree.o("PurchasesTracker")
                tree.k(prefs.toString())
                val premium = X5.e_2.m().k
                premium.r(premium.c("Performance_offers", false, prefs))
                Unit
            }
            24 -> {
                val params = payload as p_2
                val configuration = params.c as W8.g_2
                (configuration.e(T8.j.u) as Number).toInt().toLong()
            }
            25 -> {
                val fragment = payload as n9.c_2
                val resultBundle = Bundle()
                resultBundle.putInt("RESULT", 13627834)
                // The same result bundle goes to both the activity's fragment manager and this
                // fragment's child manager, and the activity's own result code is set only when it
                // is a PHSettingsActivity.
                fragment.requireActivity().supportFragmentManager.V(resultBundle)
                val children = fragment.childFragmentManager
                children.V(resultBundle)
                fragment.requireActivity().also { a ->
                    if (a is PHSettingsActivity) {
                        a.setResult(13627834)
                    }
                }
                Unit
            }
            // Returns the payload unchanged.
            26 -> payload
            27 -> {
                val run = payload as Runnable
                run.run()
                Unit
            }
            28 -> {
                val call = payload as Callable<*>
                // Returns the Callable's result; anything it throws propagates out of invoke().
                call.call()
            }
            else -> {
                val ticker = payload as g3.i_2
                ticker.b()
            }
        }
    }
}
