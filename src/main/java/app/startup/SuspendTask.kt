/*
 * Runs one of many unrelated suspend bodies behind a single function type, chosen by taskId when
 * invoke is called. The bodies cover pointer-gesture loops, ad SDK consent and startup, banner
 * precaching, composition and view cleanup, cursor blinking, draining an actor's message queue,
 * and a battery time-remaining estimate. Each branch casts receiver, argument or input to the
 * types it expects, so a task built with one id and called with the wrong values throws a cast
 * exception. Some branches build further tasks: id 8 builds an id 7 task, and the two-argument
 * constructor always yields id 20.
 */
package app.startup

import android.app.Activity
import android.view.View
import app.actor.MessageActor
import app.animation.AnimatedFloat
import app.animation.MotionSpec
import app.battery.ads.BannerManager
import entity.BatteryPercentageDrop
import app.battery.screen.OverviewRepository
import app.battery.ui.AdEvent
import app.battery.ui.AdEventHub
import app.battery.ui.AdManager
import app.battery.ui.ConsentInformation
import app.battery.ui.BannerSize
import app.battery.ui.CollectorAction
import app.battery.ui.ConsentStatus
import app.battery.ui.ResumeTask
import app.battery.ui.SdkInitListener
import app.battery.ui.StatePredicate
import app.focus.FocusGestureBlock
import app.focus.FocusTarget
import app.gestures.BoundsProvider
import app.gestures.DragController
import app.gestures.DragEventCallback
import app.gestures.DragGestureLoop
import app.gestures.HoverSource
import app.gestures.TapGestures
import app.gesturesupport.GestureLoops
import app.graphics.LayerState
import app.handles.ClickCallback
import app.handles.HandleState
import app.handles.InteractionCollector
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.interaction.InteractionHost
import app.logging.Logger
import app.material.PressHandler
import app.material.PressState
import app.material.TapHandler
import app.migration.Migrations
import app.node.NodeTraversal
import app.platform.InputSession
import app.platform.PlatformOverlay
import app.platform.TextInputHost
import app.platform.TextToolbars
import app.platform.ViewCompositions
import app.pointer.AnimatedOffset
import app.pointer.FrameCallback
import app.pointer.PairAction
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import app.pointer.PointerScopeNode
import app.battery.db.BatteryActions as DropsQuery
import app.refresh.RefreshIndicator
import app.report.Reporter
import app.resource.AssetImageLoadCoroutine
import app.resource.CursorBlink
import app.lambda.FontSource
import app.resource.FrameAction
import app.resource.ToolbarAnchor
import app.ripple.RippleState
import app.room.RoomFlows
import app.runtime.CompositionHost
import app.runtime.FrameClocks
import app.scroll.ScrollTarget
import app.selection.SelectionDragLoop
import app.sync.CacheEvent
import app.sync.DataItem
import app.text.TapAction
import app.text.TextDragState
import app.textinput.InputRequest
import app.viewport.DefaultViewportParent
import app.viewport.ViewportParent
import app.viewport.ViewportRequester
import com.applovin.sdk.AppLovinPrivacySettings
import com.calvetec.batteryrepairlife.R
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.vungle.ads.VunglePrivacySettings
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Bodies of several suspend lambdas sharing one class: taskId picks the body,
// receiver and argument are the captured values, input is the lambda's parameter.
class SuspendTask(
    private var receiver: Any?,
    private val argument: Any?,
    private val taskId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, which only suits ids that never cast receiver to a non-null type; id
     * 16 reads it as Job? and so tolerates null.
     */
    constructor(argument: Any?, taskId: Int) : this(null, argument, taskId)

    /**
     * Stores the block as receiver and the item as argument under id 20, so invoke forwards the
     * item's value to the block and returns the block's result.
     */
    constructor(block: suspend (Any?) -> Any?, item: DataItem) : this(block, item, 20)

    /**
     * Most branches return Unit. Id 20 returns the block's result, id 9 never resumes normally,
     * and ids 11 and 16 only end through cancellation.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (taskId) {
        0 -> {
            val scope = input as PointerScope
            // Builds a callback from the target with variant 0, wraps it in a gesture block, and
            // hands both to forEachGesture with the input scope.
            val callback = GestureCallback(argument as GestureTarget, 0)
            GestureLoops.forEachGesture(scope, GestureBlock(callback, 0))
            Unit
        }
        1 -> {
            val scope = input as PointerScope
            // One tracker instance goes to the start, end and drag callbacks, so samples recorded
            // while dragging are visible to the end callback.
            val tracker = VelocityTracker()
            val controller = argument as DragController
            val onDragStart = DragStartCallback(1, controller, tracker)
            val onDragEnd = PairAction(2, tracker, controller)
            val onDragCancel = DragEventCallback(controller, 0)
            val onDragSlop = DragEventCallback(controller, 1)
            val onDrag = DragDeltaCallback(3, tracker, controller)
            // coroutineScope returns only after the drag loop and every child it launches have
            // finished.
            coroutineScope(
                DragGestureLoop(controller, scope, onDragStart, onDragEnd, onDragCancel, onDragSlop, onDrag)
            )
            Unit
        }
        2 -> {
            val adsAdapter = receiver as ConsentInformation
            // The GDPR flag is true only when the consent status equals RESULT_OK. It is set
            // before the manager's initialize call, so the setting is already in place when
            // initialization runs.
            VunglePrivacySettings.setGDPRStatus(adsAdapter.status == ConsentStatus.RESULT_OK, "v1.0.0")
            (argument as AdManager).initialize()
            Unit
        }
        3 -> {
                val adManager = receiver as AdManager

                // Suspends until SdkInitListener resumes the continuation after the SDK reports
                // initialization; user consent is set before the configuration is built.
                suspendCancellableCoroutine<Unit> { continuation ->
                    AppLovinPrivacySettings.setHasUserConsent(true)
                    val context = adManager.context
                    val builder = AppLovinSdkInitializationConfiguration
                        .builder(context.getString(R.string.applovin_sdk_key))
                        .setMediationProvider("max")

                    // Test advertising ids come from debug data. When that data or the array is
                    // null, the builder is left without test ids.
                    val testDeviceIds = adManager.config.source.getDebugData()?.getStringArray("test_advertising_ids")
                    testDeviceIds?.toList()?.let { builder.setTestDeviceAdvertisingIds(it) }

                    AppLovinSdk.getInstance(context).initialize(builder.build(), SdkInitListener(adManager, continuation))
                }
                // Runs only after SDK initialization has resumed the suspension above; it then
                // executes ResumeTask on the IO dispatcher with the continuation passed as
                // argument.
                withContext(Dispatchers.IO, ResumeTask(argument as CancellableContinuation<*>, 0))
                Unit
        }
        4 -> {
           (receiver as AdEventHub).events.emit(argument as AdEvent)
           Unit
        }
        5 -> {
                val bannerManager = argument as BannerManager
                val size = receiver as BannerSize
                // Any exception from loading is logged and swallowed, so the caller continues and
                // the cache keeps whatever it held for that size.
                try {
                    Logger.debug("[BannerManager] PreCache banner with size $size")
                    val banner = bannerManager.loadBanner(size, true)
                    val bannersCache = bannerManager.bannersCache
                    // Overwrites any banner previously cached under the same size.
                    bannersCache[size] = banner
                    Logger.debug("[BannerManager] Banner with size $size saved to cache")
                } catch (e: Exception) {
                    Logger.error("[BannerManager] Failed to precache banner. Error - ${e.message}")
                }
                Unit
        }
        6 -> {
                val reporter = receiver as Reporter
                val activity = argument as Activity

                // After 100 ms the reporter's activity is cleared only if it is still this
                // activity; one set in the meantime is kept.
                delay(100)
                if (reporter.activity == activity) {
                    reporter.activity = null
                }
                Unit
        }
        7 -> {
                // Here the scope arrives as receiver, because id 8 builds this task with its input
                // scope in that slot.
                val scope = receiver as PointerScope
                GestureLoops.forEachGesture(scope, FocusGestureBlock(argument as FocusTarget, 0))
                Unit
        }
        8 -> {
                val scope = input as PointerScope
                // Wraps the input scope and target in an id 7 task so that coroutineScope runs the
                // focus gesture loop and waits for its children.
                val task = SuspendTask(scope, argument as FocusTarget, 7)
                coroutineScope(task)
                Unit
        }
        9 -> {
                val host = input as TextInputHost
                val session = argument as InputSession
                // Never resumes normally. It starts the platform, stores a new request through
                // pendingRequest.set, and waits until cancelled, at which point a PairAction with
                // variant 15 runs with the host and session.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = session.service
                    val platform = service.platform
                    platform.begin()
                    val request = InputRequest(service, platform)
                    service.pendingRequest.set(request)
                    continuation.invokeOnCancellation(PairAction(15, host, session))
                }
        }
        10 -> {
                val recomposer = receiver as CompositionHost
                val viewReference = argument as View
                try {
                    // Suspends until the state satisfies predicate 5. The finally block runs both
                    // on return and on cancellation, and clears the tag only if the view still
                    // points at this host, so a context installed by another host stays.
                    recomposer.state.first(StatePredicate(5))
                } finally {
                    if (ViewCompositions.compositionContextOf(viewReference) === recomposer) {
                        viewReference.setTag(R.id.view_composition_context, null)
                    }
                }
                Unit
        }
        11 -> {
                val flow = receiver as SharedFlow<Any?>
                // Collecting a SharedFlow never completes normally, so this branch ends only when
                // its coroutine is cancelled.
                flow.collect(CollectorAction(argument as PlatformOverlay, 1))
        }
        12 -> {
                val requester = receiver as ViewportRequester
                // Does nothing when the requester is detached. If the requester is attached but
                // its node is not, the parent is null and nothing is requested; otherwise the
                // nearest ancestor under the traversal key is used, or a default parent when none
                // exists.
                if (requester.isAttached) {
                    val parent = if (!requester.node.isAttached) {
                        null
                    } else {
                        NodeTraversal.findAncestor(requester, ViewportRequester.TRAVERSAL_KEY) as ViewportParent?
                            ?: DefaultViewportParent(requester)
                    }
                    if (parent != null) {
                        val coordinator = NodeTraversal.requireCoordinator(requester)
                        parent.bringChildIntoView(coordinator, argument as BoundsProvider)
                    }
                }
                Unit
        }
        13 -> {
                val scope = receiver as PointerScope
                // Only an onTap handler is given, built from the handle state with variant 1.
                TapGestures.detectTaps(scope, onTap = TapAction(argument as HandleState, 1))
                Unit
        }
        14 -> {
                val scope = input as PointerScope
                GestureLoops.forEachGesture(scope, FocusGestureBlock(argument as ScrollTarget, 1))
                Unit
        }
        15 -> {
                // Waits for one frame before reading the state flow. A null flow ends the branch
                // with Unit and nothing is collected.
                FrameClocks.frameClockOf(coroutineContext).awaitFrame(FrameCallback(FrameAction.EMPTY, 1))
                val resources = receiver as AssetImageLoadCoroutine
                val identifier = argument as FontSource

                val state = resources.stateFlow() ?: return Unit
                state.collect(CollectorAction(identifier, 2))
        }
        16 -> {
                val blink = argument as CursorBlink
                (receiver as Job?)?.cancelAndJoin()
                // Toggles between visible and hidden every 500 ms until cancelled
                try {
                    // Starts visible and then flips every 500 ms. Any earlier blink job was
                    // cancelled and joined first, so two loops never write alpha at once. On
                    // cancellation the finally block leaves the cursor hidden.
                    while (true) {
                        blink.alpha.update(1.0f)
                        delay(500)
                        blink.alpha.update(0.0f)
                        delay(500)
                    }
                } finally {
                    blink.alpha.update(0.0f)
                }
        }
        17 -> {
                TextToolbars.observe(receiver as ToolbarAnchor, argument as HoverSource)
        }
        18 -> {
                val indicator = receiver as RefreshIndicator
                val animator = indicator.offsetAnimator
                // Animates by the negative of the current offset so it ends at zero, for example
                // offset 120 gives animateBy(-120f). Visibility is cleared and the runnable runs
                // only after animateBy returns.
                animator.animateBy(0.0f - animator.offset)

                indicator.visibility.state.value = false
                (argument as Runnable).run()
                Unit
        }
        19 -> {
                val event = input as CacheEvent
                val explanations = argument as List<*>

                Migrations.run(explanations, event)
                Unit
        }
        20 -> {
                // The block's result becomes this branch's return value.
                val block = receiver as suspend (Any?) -> Any?
                block.invoke((argument as DataItem).value)
        }
        21 -> {
                val actor = argument as MessageActor
                // Requires a positive count, otherwise check throws IllegalStateException. Each
                // pass checks that the actor's scope is active, suspends in receive until a
                // message arrives, and hands it to the consumer. The loop stops when the decrement
                // reaches zero, so a count of 3 consumes three messages.
                check(actor.remainingMessages.count.get() > 0)
                do {
                    actor.scope.coroutineContext.ensureActive()
                    val consumer = actor.consumeMessage
                    val message = actor.messageQueue.receive()
                    consumer.invoke(message)
                } while (actor.remainingMessages.count.decrementAndGet() != 0)
                Unit
        }
        22 -> {
                val scope = input as PointerScopeNode
                // The function argument is wrapped in a gesture block with variant 2 and run
                // inside the node's pointer scope.
                scope.awaitPointerScope(GestureBlock(argument as Function1<*, *>, 2))
                Unit
        }
        23 -> {
                val scope = input as PointerScope
                coroutineScope(SelectionDragLoop(scope, argument as TextDragState))
                Unit
        }
        24 -> {
                val coroutineScope = input as CoroutineScope
                val rippleState = argument as RippleState
                // Runs until the interaction flow ends or the collecting coroutine is cancelled;
                // the collector also gets the input scope for launching work.
                rippleState.interactionSource.interactions.collect(InteractionCollector(2, rippleState, coroutineScope))
                Unit
        }
        25 -> {
                val offset = receiver as AnimatedOffset
                val animatable = offset.animatable as AnimatedFloat
                // Animates the offset's float back to 0 using the motion spec passed as argument.
                animatable.animateTo(0.0f, argument as MotionSpec)
                Unit
        }
        26 -> {
                val host = receiver as InteractionHost
                host.interactions.collect(CollectorAction(argument as LayerState, 5))
                Unit
        }
        27 -> {
                val scope = input as PointerScope
                TapGestures.detectTaps(scope, onTap = ClickCallback(2, argument as Function0<*>))
                Unit
        }
        28 -> {
                val scope = input as PointerScope
                val pressState = argument as PressState
                // The press and tap handlers share one press state, so both update the same object
                // during a gesture.
                TapGestures.detectTaps(scope, onPress = PressHandler(pressState), onTap = TapHandler(pressState, 2))
                Unit
        }
        else -> {
                // Reached for every taskId other than 0 to 28, including negative ids.
                val collector = input as FlowCollector<Long>
                try {
                    val repository = argument as OverviewRepository
                    // first() takes only the current query result once instead of observing later
                    // changes.
                    val drops: List<BatteryPercentageDrop> = RoomFlows.observe<List<BatteryPercentageDrop>>(
                        repository.batteryStore.dropDao.database,
                        arrayOf("battery_percentage_drops"),
                        DropsQuery(10, 2),
                    ).first()

                    // Need at least 3 drops for meaningful prediction
                    if (drops.size < 3) {
                        // -1 is emitted as the value meaning that no estimate is available.
                        android.util.Log.d("OverviewRepository",
                            "Insufficient data for time remaining (need 3+ drops, have ${drops.size})")
                        collector.emit(-1L)
                        return Unit
                    }

                    // Calculate average duration per 1% drop
                    val totalDuration = drops.sumOf { it.durationMillis }
                    // Both sums are taken over the whole list, so the average weighs each drop by
                    // its length rather than giving each drop equal weight.
                    val totalPercentageDrop = drops.sumOf { it.percentageDrop }

                    // Sanity check: avoid division by zero
                    if (totalPercentageDrop == 0) {
                        android.util.Log.w("OverviewRepository", "Invalid percentage drop sum (0)")
                        collector.emit(-1L)
                        return Unit
                    }

                    // For example, three drops of 600000 ms each at 1% give 1800000 / 3 = 600000
                    // ms per percent. At a current level of 50 the estimate is 30000000 ms.
                    val avgDurationPerPercent = totalDuration.toDouble() / totalPercentageDrop

                    // Current battery level from the first drop in the list
                    val currentLevel = drops.first().toPercent

                    // Calculate estimated time remaining
                    val estimatedTimeRemaining =
                        (avgDurationPerPercent * currentLevel).toLong()

                    // Integer division truncates: 30000000 ms logs as 500 minutes and 8 hours.
                    android.util.Log.d("OverviewRepository",
                        "Time remaining: ${estimatedTimeRemaining / 60000} minutes " +
                        "(${estimatedTimeRemaining / 3600000} hours) at ${currentLevel}%")

                    collector.emit(estimatedTimeRemaining)
                } catch (e: Exception) {
                    // Any exception while querying or computing is logged, and -1 is emitted in
                    // place of an estimate.
                    android.util.Log.e("OverviewRepository", "Failed to calculate battery time remaining",
                        e)
                    collector.emit(-1L)
                }
                Unit
        }
    }
    }

    /**
     * Delegates to Tasks.call with the caller's continuation, and the lambda it passes runs the
     * body on the target.
     */
    companion object {
        /** Runs [body] on [target]: its result, or COROUTINE_SUSPENDED. */
        fun run(target: work.WorkTarget, body: app.background.ScopedTaskBody, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            concurrency.Tasks.call(continuation) { target.run(body) }
    }
}
