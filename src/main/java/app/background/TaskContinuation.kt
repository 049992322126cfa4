/*
 * Bundles many unrelated suspend tasks into one callable object. Each constructor stores a kind
 * code and up to four captured values in the fields first through fourth, and invoke switches on
 * that code to a private method that casts those fields back to the types it expects. Kinds 0 to
 * 21 each map to one method, and any other code runs the picture load. A caller must pair each
 * kind with values in the slots and types that its method casts, or invoke fails with a
 * ClassCastException. Instances can chain: kind 17 passes parsed JSON to a nested kind-16
 * instance, and kind 20 builds a kind-19 instance to handle sharing commands.
 */
package app.background

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.PictureDrawable
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.applovin.mediation.ads.MaxInterstitialAd
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import app.ads.InterstitialCallback
import app.ads.RepeatOnLifecycleTask
import app.back.BackHandlerState
import app.billing.BillingManager
import app.billing.PurchaseQueryTask
import app.billing.PurchaseUpdate
import app.callback.FetchFailureCallback
import app.capture.ScrollCaptureHandler
import app.battery.screen.ChargingStatsRepo as ChargingActivityRepository
import app.core.PremiumCore
import app.db.TableInvalidationTracker
import app.dbcontext.DatabaseContexts
import app.decode.DecodeTask
import app.flows.ChannelReadFlow
import app.flows.CompletionTrackingFlow
import app.flows.SharingSymbols
import androidx.work.ForegroundUpdater
import app.foreground.ForegroundTag
import androidx.compose.ui.unit.IntRect as IntBounds
import app.gesturesupport.GestureLoops
import app.graphics.RectConverter
import app.image.ImageCallback
import app.input.InputSession
import app.interstitial.MaxInterstitialProvider
import app.interstitial.MaxRevenueTracker
import app.layout.InvalidationCollector
import app.layout.PressTask
import app.listener.InterstitialLoadListener
import app.logging.Logging
import app.motion.AnchorSet
import app.motion.AnchoredState
import app.motion.Animations
import app.motion.MutexRunner
import app.motion.TransitionState
import app.motion.TransitionStep
import app.motion.TransitionTiming
import app.nav.DragConfig
import app.nav.DragHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.premium.CountPredicate
import app.premium.PremiumConfig
import androidx.compose.foundation.MutatePriority
import charging.TimeRange
import app.request.ImageRequest
import app.result.SuccessResult
import app.sessions.SettingsFetcher
import app.settings.RemoteSessionSettings
import app.settings.SessionSettingsCache
import app.shared.OnBackInstance
import app.shared.SyncTriggersTask
import app.signals.MarkCollectedTask
import androidx.compose.runtime.MutableState
import app.svg.ImageSource
import app.sync.AsyncSupport
import app.target.TransitionTarget
import app.tasks.ScopedTask
import androidx.work.impl.model.WorkSpec
import app.workawait.WorkerFutures
import androidx.work.Logger

/**
 * Suspend block shared by several coroutine tasks. [kind] selects the task that runs;
 * the remaining fields hold the values that task captured.
 */
class TaskContinuation private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fills third and fourth, the two slots runLocked reads. The first two slots stay null.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Any?) :
        this(10, null, null, mutex, block)

    /**
     * Puts the lifecycle in second, the state in third and the block in fourth, matching the casts
     * in runOnMainImmediate.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) :
        this(11, null, lifecycle, state, block)

    /**
     * Headers go in first so fetchSettings can copy them onto the request. onSuccess is invoked
     * with the parsed JSONObject as its input, which is the input kind 16 expects.
     */
    constructor(
        fetcher: SettingsFetcher,
        headers: Map<*, *>,
        onSuccess: TaskContinuation,
        onFailure: FetchFailureCallback,
    ) : this(17, headers, fetcher, onSuccess, onFailure)

    /**
     * The initializer goes in second and the shared slot in third, matching what
     * runExclusiveSession reads.
     */
    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        sessionRef: AtomicReference<Any?>,
        block: suspend (Any?) -> Any?,
    ) : this(14, null, sessionInitializer, sessionRef, block)

    /**
     * Leaves first and second null. For example, (mutex, block, 10) fills only third and fourth.
     */
    constructor(source: Any?, extra: Any?, kind: Int) :
        this(kind, null, null, source, extra)

    /**
     * Same layout as the five-argument form with first left null. The caller picks the kind and
     * must match its slot order.
     */
    constructor(target: Any?, source: Any?, extra: Any?, kind: Int) :
        this(kind, null, target, source, extra)

    constructor(input: Any?, target: Any?, source: Any?, extra: Any?, kind: Int) :
        this(kind, input, target, source, extra)

    constructor(settings: RemoteSessionSettings) :
        this(16, null, null, null, settings)

    /**
     * Built by launchSharing for strategies other than Eagerly and Lazily. The initial value ends
     * up in fourth, where applySharingCommand reads it.
     */
    constructor(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) :
        this(19, null, upstream, shared, initialValue)

    /**
     * initialValue is stored in first only so that launchSharing can forward it into the kind-19
     * handler it creates.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?,
    ) : this(20, initialValue, started, upstream, shared)

    /**
     * The meaning of input depends on kind: a scope, pointer scope, collector, sharing command or
     * JSON object. Kinds whose method takes no parameter ignore it.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> runGestureSession(input as CoroutineScope)
        1 -> detectPresses(input as CoroutineScope)
        2 -> loadInterstitial()
        3 -> detectTaps(input as PointerInputScope)
        4 -> handleDrag(input as PointerInputScope)
        5 -> captureScrollImage()
        6 -> emitChargingActivity(input as FlowCollector<Any?>)
        7 -> queryPurchases(input as CoroutineScope)
        8 -> handlePurchasesUpdate()
        9 -> collectWhileActive(input as ProducerScope<Any?>)
        10 -> runLocked()
        11 -> runOnMainImmediate(input as CoroutineScope)
        12 -> updateForegroundInfo()
        13 -> handlePredictiveBack()
        14 -> runExclusiveSession(input as CoroutineScope)
        15 -> animateTransition(input as CoroutineScope)
        16 -> applyFetchedSettings(input as JSONObject)
        17 -> fetchSettings()
        18 -> observeTables(input as FlowCollector<Any?>)
        19 -> applySharingCommand(input as SharingCommand)
        20 -> launchSharing()
        21 -> settleAnchoredState()
        else -> loadPicture()
    }

    /**
     * Sets the session active, then runs GestureTask under the session's mutex at default
     * priority, passing the caller's job so the task is tied to this coroutine. tracker.finish
     * runs only on normal completion. The finally block clears both flags on every exit and ends
     * the tracker with the cancellation cause, or with null when no cancellation occurred.
     */
    private suspend fun runGestureSession(scope: CoroutineScope): Any? {
        val session = second as GestureSession
        val tracker = session.tracker
        val job = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            session.isActive = true
            session.mutex.mutate(
                MutatePriority.Default,
                GestureTask(third as SessionTarget, session, fourth as SessionCallback, job, null, 0),
            )
            tracker.finish()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            session.isActive = false
            tracker.end(cancellation)
            session.isPending = false
        }
        return Unit
    }

    /**
     * awaitEachGesture reruns the tap task for each new gesture. The task receives the outer scope
     * and the two callbacks from third and fourth, and a PressScope wraps the pointer scope.
     */
    private suspend fun detectPresses(scope: CoroutineScope): Any? {
        val pointerScope = second as PointerInputScope
        val pressScope = PressScope(pointerScope)
        GestureLoops.awaitEachGesture(
            pointerScope,
            TapGestureTask(scope, third as Function3<*, *, *, *>, fourth as Function1<*, *>, pressScope, null),
        )
        return Unit
    }

    /**
     * Marks the provider as loading and notifies the callback before it suspends. The coroutine
     * stays suspended until InterstitialLoadListener resumes the continuation, and the resumed
     * value is discarded.
     */
    private suspend fun loadInterstitial(): Any? {
        val adUnitId = third as String
        val provider = first as MaxInterstitialProvider
        provider.isLoading.set(true)
        (second as InterstitialCallback).onLoadingStarted()
        Logging.tree.log("[InterstitialManager] Applovin start ad loading. AdUnitId=$adUnitId")
        val activity = fourth as Activity
        val callback = second as InterstitialCallback
        suspendCancellableCoroutine<Any?> { continuation ->
            val ad = MaxInterstitialAd(adUnitId)
            ad.setRevenueListener(MaxRevenueTracker.listener)
            ad.setListener(InterstitialLoadListener(continuation, callback, activity, provider, ad))
            ad.loadAd()
        }
        return Unit
    }

    /**
     * The press task updates the MutableState in third, while StateUpdater writes the one in
     * fourth. Both run inside a child coroutineScope, so the method returns only after the gesture
     * task and its children finish.
     */
    private suspend fun detectTaps(pointerScope: PointerInputScope): Any? {
        val pressTask = PressTask(second as CoroutineScope, third as MutableState<*>, null)
        val stateUpdater = StateUpdater(fourth as MutableState<*>, 3)
        val pressScope = PressScope(pointerScope)
        coroutineScope(GestureTask(pointerScope, pressTask, stateUpdater, pressScope, null))
        return Unit
    }

    /**
     * coroutineScope returns only if the drag task ends normally. The throw that follows marks
     * that path as one the code never expects to reach.
     */
    private suspend fun handleDrag(handle: PointerInputScope): Any? {
        coroutineScope(
            GestureTask(handle, second as Function1<*, *>, third as DragConfig, fourth as DragHandler, null, 4),
        )
        throw IllegalStateException("unreachable")
    }

    /**
     * Converts the platform Rect to an IntRect in left, top, right, bottom order, for example
     * Rect(0, 0, 100, 200) becomes IntRect(0, 0, 100, 200). It then asks the handler for the
     * captured bounds and passes them back to the consumer as a platform Rect.
     */
    private suspend fun captureScrollImage(): Any? {
        val handler = first as ScrollCaptureHandler
        val session = second as ScrollCaptureSession
        val rect = third as Rect
        val captured = ScrollCaptureHandler.requestImage(
            handler,
            session,
            IntBounds(rect.left, rect.top, rect.right, rect.bottom),
        ) as IntBounds
        (fourth as Consumer<Any?>).accept(RectConverter.toAndroidRect(captured))
        return Unit
    }

    /**
     * Emits one value for the requested range and then completes, so collectors see a single item
     * per invocation.
     */
    private suspend fun emitChargingActivity(collector: FlowCollector<Any?>): Any? {
        val timeRange = third as TimeRange
        val repository = fourth as ChargingActivityRepository
        Log.d("ChargingActivityRepo", "getChargingActivityData() called with timeRange: $timeRange")
        when (timeRange) {
            TimeRange.DAY -> collector.emit(repository.getDayViewData2())
            TimeRange.WEEK -> collector.emit(repository.getWeekViewData2())
            TimeRange.MONTH -> collector.emit(repository.getMonthViewData2())
        }
        return Unit
    }

    /**
     * Runs two purchase queries concurrently and waits for both. A purchase is considered active
     * when either query returned anything or a premium package is installed. The flag is written
     * to preferences with apply, purchaseStatus is then set from the preferences read-back, and a
     * follow-up task on IO is launched without being awaited.
     */
    private suspend fun queryPurchases(scope: CoroutineScope): Any? {
        val client = fourth as BillingClient
        val billing = third as BillingManager
        val firstQuery = scope.async(block = PurchaseQueryTask(billing, client, null, 0))
        val secondQuery = scope.async(block = PurchaseQueryTask(billing, client, null, 1))
        val firstResults = firstQuery.await() as Collection<Any?>
        // The second query's results come first. For example, first [A] and second [B, C] give [B,
        // C, A].
        val purchases = (secondQuery.await() as Iterable<Any?>) + firstResults
        val app = billing.application
        val preferences = billing.preferences
        val premiumPackages = billing.configuration.get(PremiumConfig.PH_PREMIUM_PACKAGES)
        val hasPremiumPackage = billing.hasPremiumPackage(app, premiumPackages as String)
        val hasActivePurchase = purchases.isNotEmpty() || hasPremiumPackage
        val editor = preferences.sharedPreferences.edit()
        editor.putBoolean("has_active_purchase", hasActivePurchase)
        editor.apply()
        billing.purchaseStatus.value = preferences.hasActivePurchase()
        scope.launch(Dispatchers.IO, block = ScopedTask(billing, purchases, null, 6))
        billing.log().info("Purchases: $purchases")
        return SuccessResult(purchases)
    }

    /**
     * A non-zero response code, which is not the OK code, or a null or empty list emits an update
     * carrying only the result. Otherwise purchases are processed against the active offer.
     * Registration and the post-purchase refresh run only when at least one purchase survives
     * processing.
     */
    private suspend fun handlePurchasesUpdate(): Any? {
        val purchases = third as List<*>?
        val billingResult = second as BillingResult
        val billing = fourth as BillingManager
        val updates = billing.purchaseUpdates
        if (billingResult.responseCode != 0 || purchases == null || purchases.isEmpty()) {
            updates.emit(PurchaseUpdate(billingResult))
            return Unit
        }
        val processed = BillingManager.processPurchases(billing, purchases) as List<*>
        BillingManager.updatePurchaseState(billing, processed, billing.activeOffer.value)
        if (processed.isNotEmpty()) {
            PremiumCore.instance().registrar.scheduleRegister(true)
            AsyncSupport.refreshAfterPurchase(billing.application)
        }
        updates.emit(PurchaseUpdate(billingResult, processed))
        return Unit
    }

    /**
     * repeatOnLifecycle restarts collection each time the lifecycle reaches the given state. It
     * returns once the lifecycle is destroyed, and closing the producer afterwards completes the
     * downstream flow.
     */
    private suspend fun collectWhileActive(producer: ProducerScope<Any?>): Any? {
        (second as Lifecycle).repeatOnLifecycle(
            third as Lifecycle.State,
            ScopedTask(fourth as Flow<Any?>, producer, null, 9),
        )
        producer.close(null)
        return Unit
    }

    /**
     * The lock is held for the whole block. Because the block runs in a fresh coroutineScope,
     * children it launches must finish before the lock is released.
     */
    private suspend fun runLocked(): Any? {
        (third as Mutex).withLock {
            coroutineScope(ScopedTask(fourth, null, 10))
        }
        return Unit
    }

    /**
     * Main.immediate skips a redispatch when the caller is already on the main thread. The outer
     * scope is handed to RepeatOnLifecycleTask.
     */
    private suspend fun runOnMainImmediate(scope: CoroutineScope): Any? {
        withContext(
            Dispatchers.Main.immediate,
            RepeatOnLifecycleTask(
                second as Lifecycle,
                third as Lifecycle.State,
                scope,
                fourth as suspend CoroutineScope.() -> Unit,
                null,
            ),
        )
        return Unit
    }

    /**
     * Awaits the worker's ForegroundInfo, and a null result throws with the worker class name.
     * Otherwise it logs, then awaits the updater's future and returns that awaited value.
     */
    private suspend fun updateForegroundInfo(): Any? {
        val workerClassName = (second as WorkSpec).workerClassName
        val worker = first as ListenableWorker
        val foregroundInfo = WorkerFutures.awaitWithin(worker.foregroundInfoAsync, worker) as ForegroundInfo?
            ?: throw IllegalStateException(
                "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
            )
        Logger.get().debug(ForegroundTag.TAG, "Updating notification for $workerClassName")
        val future = (third as ForegroundUpdater).setForegroundAsync(fourth as Context, worker.id, foregroundInfo)
        return AsyncSupport.await(future)
    }

    /**
     * Does nothing when the handler is disabled. Otherwise the back channel is exposed as a flow,
     * and MarkCollectedTask sets the flag once that flow is collected. onBack must collect the
     * flow before it returns, or the check after it throws.
     */
    private suspend fun handlePredictiveBack(): Any? {
        if (!(second as BackHandlerState).isEnabled) {
            return Unit
        }
        val collected = Ref.BooleanRef()
        val onBack = third as suspend (Flow<Any?>) -> Any?
        val channel = (fourth as OnBackInstance).channel as Channel<Any?>
        val progress = CompletionTrackingFlow(ChannelReadFlow(channel, true), MarkCollectedTask(collected, null, 2))
        onBack.invoke(progress)
        if (!collected.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
        return Unit
    }

    /**
     * The new session pairs the current job with the initializer's value and replaces any previous
     * one. The previous session's job is cancelled and joined before the block runs, so the old
     * block has ended by the time the new block starts.
     */
    private suspend fun runExclusiveSession(scope: CoroutineScope): Any? {
        val sessionRef = third as AtomicReference<Any?>
        val newSession = InputSession(
            scope.coroutineContext.job,
            (second as (CoroutineScope) -> Any?).invoke(scope),
        )
        val previous = sessionRef.getAndSet(newSession) as InputSession?
        if (previous != null) {
            previous.job.cancelAndJoin()
        }
        try {
            return (fourth as suspend (Any?) -> Any?).invoke(newSession.value)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!sessionRef.compareAndSet(newSession, null) && sessionRef.get() === newSession) {
            }
        }
    }

    /**
     * When the target differs from the current one, a transition step runs under the state's mutex
     * if a transition exists, and nothing happens otherwise. When the target is the same, progress
     * animates back to zero over a time scaled by the current progress.
     */
    private suspend fun animateTransition(scope: CoroutineScope): Any? {
        val target = third as TransitionTarget
        val state = second as TransitionState
        val currentTarget = state.currentTarget
        val progress = state.progress
        if (currentTarget.value != target) {
            val transition = state.transition
            if (transition != null) {
                MutexRunner.run(state.mutex, TransitionStep(transition, state, target, null))
            }
        } else {
            // The duration is kept in nanoseconds; the tween takes milliseconds.
            val durationMillis = ((fourth as TransitionTiming).durationNanos.value as Number).toLong() / 1000000
            val startValue = progress.floatValue
            // For example, a duration of 300000000 gives 300 ms, and progress 0.5 gives a 150 ms
            // tween from 0.5 to 0.
            val spec = Animations.tween((progress.floatValue * durationMillis).toInt())
            Animations.animate(startValue, 0.0f, spec, ProgressAnimationBlock(scope, state, target, 7))
        }
        return Unit
    }

    /**
     * Reads up to four optional values from the app_quality object. Each non-null value is written
     * to the cache, and values parsed before a JSONException are still applied. Without
     * app_quality, only the default cache duration and the update time are written.
     */
    private suspend fun applyFetchedSettings(json: JSONObject): Any? {
        val settings = fourth as RemoteSessionSettings
        Log.d("SessionConfigFetcher", "Fetched settings: $json")
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null
        var sessionsEnabled: Boolean? = null
        if (json.has("app_quality")) {
            val appQuality = json.get("app_quality") as JSONObject
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                    appQuality.get("sessions_enabled") as Boolean?
                } else {
                    null
                }
                if (appQuality.has("sampling_rate")) {
                    samplingRate = appQuality.get("sampling_rate") as Double?
                }
                if (appQuality.has("session_timeout_seconds")) {
                    sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int?
                }
                if (appQuality.has("cache_duration")) {
                    cacheDuration = appQuality.get("cache_duration") as Int?
                }
            } catch (e: JSONException) {
                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
            }
        }
        if (sessionsEnabled != null) {
            settings.settingsCache().updateConfigValue(SessionSettingsCache.SESSIONS_ENABLED, sessionsEnabled)
        }
        if (sessionTimeoutSeconds != null) {
            settings.settingsCache().updateConfigValue(SessionSettingsCache.SESSION_TIMEOUT, sessionTimeoutSeconds)
        }
        if (samplingRate != null) {
            settings.settingsCache().updateConfigValue(SessionSettingsCache.SAMPLING_RATE, samplingRate)
        }
        if (cacheDuration != null) {
            settings.settingsCache().updateConfigValue(SessionSettingsCache.CACHE_DURATION, cacheDuration)
        } else {
            // Falls back to 86400 whenever the response gives no cache_duration.
            settings.settingsCache().updateConfigValue(SessionSettingsCache.CACHE_DURATION, 86400)
        }
        // The update time is stamped on every call, whichever values were present.
        settings.settingsCache().updateConfigValue(SessionSettingsCache.CACHE_UPDATED_TIME, System.currentTimeMillis())
        return Unit
    }

    /**
     * Sends a GET request with a JSON Accept header plus every supplied header. A 200 response is
     * parsed and passed to the nested success continuation. Any other code, and any exception from
     * the connection, the parsing or the success handler itself, goes to onFailure, using the
     * message or, if that is null, toString.
     */
    private suspend fun fetchSettings(): Any? {
        val onFailure = fourth as FetchFailureCallback
        try {
            val connection = SettingsFetcher.settingsUrl(second as SettingsFetcher).openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            for (entry in (first as Map<*, *>).entries) {
                connection.setRequestProperty(entry.key as String, entry.value as String)
            }
            val responseCode = connection.responseCode
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                while (true) {
                    // Lines are joined without separators, so the newlines that readLine strips
                    // are not restored before parsing.
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
                reader.close()
                inputStream.close()
                val json = JSONObject(builder.toString())
                (third as TaskContinuation).invoke(json)
            } else {
                onFailure.invoke("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            onFailure.invoke(e.message ?: e.toString())
        }
        return Unit
    }

    /**
     * Raises each table's observer count under the lock, and a table going from 0 to 1 requests a
     * trigger sync on the database context before collection starts. Collection runs until an
     * exception or cancellation, and then each count is lowered again. For example, counts 0 and 2
     * for tables [3, 5] become 1 and 3, and table 3 causes the sync.
     */
    private suspend fun observeTables(collector: FlowCollector<Any?>): Any? {
        val tableIds = third as IntArray
        val tracker = second as TableInvalidationTracker
        val states = tracker.observedTables
        var needsSync = false
        states.lock.lock()
        try {
            for (tableId in tableIds) {
                // The postfix increment compares the old value, so only the first observer of a
                // table counts.
                if (states.observerCounts[tableId]++ == 0L) {
                    needsSync = true
                    states.pendingSync = true
                }
            }
        } finally {
            states.lock.unlock()
        }
        if (needsSync) {
            val context = DatabaseContexts.getCoroutineContext(tracker.database, false) as CoroutineContext
            withContext(context, SyncTriggersTask(tracker, null, 22))
        }
        try {
            val lastVersion = Ref.ObjectRef<Any?>()
            tracker.invalidationSignal.collect(
                InvalidationCollector(lastVersion, collector, fourth as Array<String>, tableIds, 1),
            )
            throw IllegalStateException("unreachable")
        } catch (e: Throwable) {
            states.lock.lock()
            try {
                for (tableId in tableIds) {
                    // A count dropping from 1 to 0 means no observers remain, so the sync flag is
                    // set again.
                    if (states.observerCounts[tableId]-- == 1L) {
                        states.pendingSync = true
                    }
                }
            } finally {
                states.lock.unlock()
            }
            throw e
        }
    }

    /**
     * START collects the upstream into the shared flow until the upstream completes or
     * collectLatest cancels it for a newer command. STOP_AND_RESET_REPLAY_CACHE either clears the
     * replay cache or restores the initial value. Any other command does nothing here, because
     * cancelling the earlier START already stops collection.
     */
    private suspend fun applySharingCommand(command: SharingCommand): Any? {
        val shared = third as MutableSharedFlow<Any?>
        when (command) {
            SharingCommand.START -> (second as Flow<Any?>).collect(shared)
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                val initialValue = fourth
                if (initialValue === SharingSymbols.NO_VALUE) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(initialValue)
                }
            }
            else -> {}
        }
        return Unit
    }

    /**
     * Eagerly collects at once. Lazily first waits until subscriptionCount satisfies the
     * predicate. Any other strategy maps subscriber counts to commands, drops repeated commands,
     * and lets collectLatest cancel an ongoing command's handling when a new one arrives.
     */
    private suspend fun launchSharing(): Any? {
        val started = second as SharingStarted
        val upstream = third as Flow<Any?>
        val shared = fourth as MutableSharedFlow<Any?>
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
        } else if (started === SharingStarted.Lazily) {
            shared.subscriptionCount.first(CountPredicate(2, null, 2))
            upstream.collect(shared)
        } else {
            val commandHandler = TaskContinuation(upstream, shared, first)
            started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command -> commandHandler.invoke(command) }
        }
        return Unit
    }

    /**
     * Returns early when the target is already the state's target. Otherwise it animates using the
     * anchors held in the state at this moment, then passes the settled value to the latest
     * callback, which may be null.
     */
    private suspend fun settleAnchoredState(): Any? {
        val target = first
        val state = second as AnchoredState
        if (target == state.targetState.value) {
            return Unit
        }
        val anchors = (third as MutableState<*>).value as AnchorSet
        AnchoredState.animateTo(state, target, anchors)
        val onSettled = (fourth as MutableState<*>).value as ((Any?) -> Any?)?
        onSettled?.invoke(state.currentValue())
        return Unit
    }

    /**
     * Decoding runs on IO. After withContext returns, the result is handled on the caller's
     * context: a null drawable calls onFailed, and any other drawable calls onLoaded.
     */
    private suspend fun loadPicture(): Any? {
        val callback = first as ImageCallback
        val drawable = withContext(
            Dispatchers.IO,
            DecodeTask(second as ImageSource, third as String, fourth as ImageRequest, null, 4),
        ) as PictureDrawable?
        if (drawable != null) {
            callback.onLoaded(drawable)
        } else {
            callback.onFailed()
        }
        return Unit
    }
}
