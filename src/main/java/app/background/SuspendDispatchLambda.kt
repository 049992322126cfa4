/*
 * Runs fifteen different two-argument suspend bodies from one continuation class; variant picks
 * the body, with branches 0 to 13 plus a default branch that constructor 942 reaches with variant
 * 14. invoke hands its first argument and the completion to create, which builds a fresh instance
 * with the captured values copied, and then runs invokeSuspend(Unit) on that instance. Each body
 * is a state machine on label: 0 is the first run, and each higher value is the point after one
 * suspending call. Before a body suspends, it saves the locals it still needs into capturedA,
 * capturedB or receiver, and its resume branch reads them back from there. A body that returns
 * COROUTINE_SUSPENDED is re-entered through invokeSuspend with the resumed result.
 */
package app.background

import android.graphics.Bitmap
import android.view.View
import sdk.Tracker as Analytics
import analytics.AnalyticsBlock
import analytics.StatusAction
import animation.AnimationSpecs
import animation.SeekAnimation
import animation.SeekTransition
import animation.TransitionHost
import animation.TweenedValue
import animation.VectorValue
import app.startup.SuspendTask
import app.referrer.InstallReferrerProvider as InstallReferrer
import battery.screen.ListenerRegistry
import battery.screen.ScreenHelpers
import blocks.SuspendBlock
import chain.InterceptorChain
import checks.StatusChecker
import collectors.ProgressCollector
import com.calvetec.batteryrepairlife.App
import com.zipoapps.premiumhelper.billing.ActivePurchaseInfo
import concurrency.GlobalTaskScope
import concurrency.TaskDispatchers
import kotlinx.coroutines.Job
import concurrency.TaskScope
import concurrency.Tasks
import coroutine.ContinuationImpl2
import editing.EditOptions
import editing.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import editor.EditorCollector
import editor.EditorSizing
import editor.EditorState
import editor.EditorSupport
import editor.LayoutHolder
import entries.BackStackEntry
import errors.Disposer
import errors.HaltException
import sdk.Tracker.Event
import flows.EventStream
import foundation.StateReader
import functions.RowContent
import functions.TernaryBlock
import functions.UnaryBlock
import androidx.compose.ui.geometry.Rect as Bounds
import gestures.GestureStartAction
import host.ViewHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import listeners.StateListener
import listops.ListOps
import loading.EventHooks
import loading.LoaderCore
import app.logging.AppLog
import maps.LinkMap
import markers.EndMarker
import measure.ApplyObserver
import measure.TextRanges
import navigation.BackStackController
import numbers.Rounding
import offsets.OffsetTracker
import ordered.Links
import ordered.OrderedSet
import persistent.ImmutableSet
import platform.PlatformFlags
import relocation.ViewRequester
import requests.LoadRequest
import results.ResultEntry
import runtime.CompositionDriver
import runtime.DriverBody
import runtime.DriverClock
import runtime.DriverState
import runtime.FloatValue
import runtime.MutableValue
import runtime.RunningInfo
import runtime.RuntimeSupport
import runtime.TrackedComposition
import runtime.ValueHolder
import selection.SelectionManager
import sheets.StatusProvider
import sheets.StatusSource
import sizing.TargetSize
import snapshots.Snapshots
import state.CheckState
import text.TextFormat
import toolbar.FloatingToolbar
import toolbar.ToolbarActions
import toolbar.ToolbarAnchor
import toolbar.ToolbarHolder
import toolbar.ToolbarMenu
import app.input.BackgroundTask as WorkBlock
import work.WorkTarget
import java.io.Serializable
import java.util.concurrent.CancellationException

/**
 * Several two-argument suspend blocks merged into one class; [variant] picks the body.
 */
class SuspendDispatchLambda : ContinuationImpl2, RowContent {
    /**
     * capturedA and capturedB are mutable because variants 5, 6, 7, 9 and the default branch reuse
     * them to keep locals across a suspension. capturedC and capturedD are set only by the
     * constructors.
     */
    var capturedA: Any? = null
    var capturedB: Any? = null
    /**
     * Constructors that do not take this value leave it unset. Such constructors are used only by
     * variants whose bodies never read it.
     */
    val capturedC: Any?
    val capturedD: Any?

    /** Selects which of the merged coroutine bodies this instance runs. */
    val variant: Int

    /**
     * Typed constructor used only for variant 1. It stores the work target, the ternary block, the
     * result callback and the task callbacks in slots A to D, in that order. The arity passed to
     * super is 2, as in every constructor here.
     */
    constructor(
        target: WorkTarget,
        block: TernaryBlock,
        onResult: UnaryBlock,
        callbacks: TaskCallbacks,
        continuation: Continuation<Any?>
    ) : super(2, continuation) {
        this.variant = 1
        this.capturedA = target
        this.capturedB = block
        this.capturedC = onResult
        this.capturedD = callbacks
    }

    /**
     * General constructor that create uses for variants 0, 4, 12 and 13. It leaves receiver null,
     * so create assigns it afterwards when the body needs the invoke argument.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, continuation: Continuation<Any?>, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.capturedA = a
        this.capturedB = b
        this.capturedC = c
        this.capturedD = d
    }

    /**
     * For most variants this holds the first invoke argument, such as a scope, stream, requester
     * or request. Variants 6, 7, 12, 13 and the default branch also overwrite it with locals that
     * must survive a suspension.
     */
    var receiver: Any? = null
    /**
     * Builds a new instance for each run, so that label and the saved locals are never shared
     * between runs. Each branch decides which captured slots to copy and where value goes. In
     * variants 6, 7 and 13, value is not stored at all.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (variant) {
            0 -> {
                val invoke = SuspendDispatchLambda(capturedA, capturedB, capturedC, capturedD, completion, 0)
                invoke.receiver = value
                return invoke
            }
            // Variant 1 goes through the typed constructor, so any captured slot of the wrong type
            // fails with a cast error here, before the body starts.
            1 -> {
                val invoke = SuspendDispatchLambda(
                    capturedA as WorkTarget,
                    capturedB as TernaryBlock,
                    capturedC as UnaryBlock,
                    capturedD as TaskCallbacks,
                    completion
                )
                invoke.receiver = value
                return invoke
            }
            // Variants 2, 3, 8, 10 and 11 copy this instance's own receiver into the new instance
            // instead of using value.
            2 -> return SuspendDispatchLambda(receiver, capturedA, capturedB, capturedC, capturedD, completion, 2)
            3 -> return SuspendDispatchLambda(receiver, capturedA, capturedB, capturedC, capturedD, completion, 3)
            4 -> {
                val invoke = SuspendDispatchLambda(capturedA, capturedB, capturedC, capturedD, completion, 4)
                invoke.receiver = value
                return invoke
            }
            5 -> {
                // Variant 5 keeps only slots C and D. It puts value into capturedB, where the body
                // reads it as the starting value.
                val invoke = SuspendDispatchLambda(capturedC, capturedD, completion, 5)
                invoke.capturedB = value
                return invoke
            }
            // Variant 6 drops capturedA and requires capturedC to be a String. capturedA stays
            // null until the body stores the launch source there.
            6 -> return SuspendDispatchLambda(capturedB, capturedC as String, capturedD, completion, 6)
            7 -> return SuspendDispatchLambda(capturedC, capturedD, completion, 7)
            8 -> return SuspendDispatchLambda(receiver, capturedA, capturedB, capturedC, capturedD, completion, 8)
            9 -> {
                // Variant 9 drops capturedA, which the body later uses to hold the disposer. The
                // scope passed as value becomes the receiver, and the body derives its job from
                // it.
                val invoke = SuspendDispatchLambda(capturedB, capturedC as DriverBody, capturedD, completion, 9)
                invoke.receiver = value
                return invoke
            }
            10 -> return SuspendDispatchLambda(receiver, capturedA, capturedB, capturedC, capturedD, completion, 10)
            11 -> return SuspendDispatchLambda(receiver, capturedA, capturedB, capturedC, capturedD, completion, 11)
            12 -> {
                val invoke = SuspendDispatchLambda(capturedA, capturedB, capturedC, capturedD, completion, 12)
                invoke.receiver = value
                return invoke
            }
            // Variant 13 ignores value and leaves receiver null; the body later stores the check
            // state in receiver.
            13 -> return SuspendDispatchLambda(capturedA, capturedB, capturedC, capturedD, completion, 13)
            else -> return SuspendDispatchLambda(
                capturedC as SeekTransition,
                receiver,
                capturedD as TransitionHost,
                completion
            )
        }
    }

    /**
     * p2 must be a Continuation. The body runs synchronously up to its first suspension, so this
     * returns either COROUTINE_SUSPENDED or the body's final result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as SuspendDispatchLambda).invokeSuspend(Unit)
    }

    /**
     * Each body sets label just before the call that may suspend, so that a later resume enters
     * the right branch. Any label a body does not expect ends in the error call.
     */
    var label: Int = 0
    /**
     * Dispatches first on variant and then on label. In every body the incoming result goes
     * through ScreenHelpers.parseMultiplicative before anything else uses it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0: capturedD must be a Job, because it is passed to GestureStartAction
                // together with the node and the scope.
                val config = capturedC as GestureConfig
                val node = capturedB as GestureNode
                val session = capturedA as GestureSession
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ScreenHelpers.parseMultiplicative(result)
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    val scope = receiver as GestureScope
                    // The resolved handle is stored on the session before perform starts, and the
                    // end action is given the same session and config.
                    session.activeHandle = GestureNode.resolveHandle(node, config)
                    val startAction = GestureStartAction(node, capturedD as Job, scope, 1)
                    val endAction = GestureEndAction(node, session, config, 0)
                    label = 1
                    // label is set to 1 before perform, so a resume takes the branch that only
                    // passes the result through and returns Unit.
                    if (session.perform(startAction, endAction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ScreenHelpers.parseMultiplicative(result)
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    // Variant 1 pairs the invoke scope with the captured blocks and callbacks in a
                    // ScopedTaskBody, then runs it against the target. Whatever the run returns,
                    // this body returns Unit.
                    val scope = receiver as TaskScope
                    val target = capturedA as WorkTarget
                    val body = ScopedTaskBody(
                        scope,
                        capturedB as TernaryBlock,
                        capturedC as UnaryBlock,
                        capturedD as TaskCallbacks,
                        null
                    )
                    label = 1
                    if (SuspendTask.run(target, body, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val editorState = receiver as EditorState
                // Variant 2 records any throwable in failure instead of letting it leave at once,
                // so that EditorSupport.detach still runs before the throwable is rethrown.
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ScreenHelpers.parseMultiplicative(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    try {
                        // Observes the MutableValue in capturedA and feeds every emission to an
                        // EditorCollector. The collector is built from the editor state, the
                        // processor, the selection manager and the options.
                        val stream = RuntimeSupport.observe(StateReader(capturedA as MutableValue, 2))
                        val collector = EditorCollector(
                            editorState,
                            capturedB as EditProcessor,
                            capturedC as SelectionManager,
                            capturedD as EditOptions,
                            0
                        )
                        label = 1
                        if (stream.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached after normal completion, after a throwable from collect, or after a
                // failed resume. If collect suspends, this runs only once the coroutine resumes.
                EditorSupport.detach(editorState)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ScreenHelpers.parseMultiplicative(result)
                    return Unit
                }
                ScreenHelpers.parseMultiplicative(result)
                // Variant 3 brings the cursor at the end of the selection into view, and reports
                // that offset to the tracker first.
                val requester = receiver as ViewRequester
                val editValue = capturedA as TextFieldValue
                val layout = (capturedB as EditorState).textLayout
                val layoutResult = (capturedC as LayoutHolder).result
                val tracker = capturedD as OffsetTracker
                // label is set to 1 before the bounds are computed; the only suspension point is
                // bringIntoView at the end.
                label = 1
                val offset = TextRanges.end(editValue.selection)
                tracker.update(offset)
                val bounds: Bounds
                // Example: the text "abc" has length 3. A selection ending at 1 uses
                // cursorBounds(1). One ending at 3 uses cursorBounds(2), because offset 3 is not
                // below the length. Empty text with offset 0 takes the last branch.
                if (offset < layoutResult.input.text.content.length) {
                    bounds = layoutResult.cursorBounds(offset)
                } else if (offset != 0) {
                    bounds = layoutResult.cursorBounds(offset - 1)
                } else {
                    // With no character to measure, the rectangle is one unit wide, starts at the
                    // origin and takes its height from the editor's minimum size for the current
                    // style, density and font resolver.
                    val size = EditorSizing.minimumSize(layout.style, layout.density, layout.fontResolver)
                    // The low 32 bits of the packed size hold the height.
                    bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                // When bringIntoView does not suspend, its value is discarded and the body returns
                // Unit.
                val outcome = requester.bringIntoView(bounds, this)
                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            4 -> {
                // Variant 4 builds a FloatingToolbar over the host view, publishes it in
                // holder.current and shows it. holder.current is set back to null on every way out
                // of this body.
                val holder = capturedC as ToolbarHolder
                val host = capturedA as ViewHost
                if (label == 0) {
                    ScreenHelpers.parseMultiplicative(result)
                    val scope = receiver as TaskScope
                    val view: View = host.view
                    val anchor = ToolbarAnchor(view)
                    val toolbar = FloatingToolbar(host.view, ToolbarActions(capturedD as ToolbarMenu), anchor)
                    if (PlatformFlags.floatingToolbarEnabled) {
                        // The extra SuspendBlock, given the holder and the anchor, is started in
                        // the invoke scope only when PlatformFlags.floatingToolbarEnabled is true.
                        Tasks.start(scope, null, null, SuspendBlock(holder, anchor, null, 15), 3)
                    }
                    // The optional callback in capturedB sees the toolbar before it is stored in
                    // the holder and before show is called.
                    val onCreated = capturedB as UnaryBlock?
                    if (onCreated != null) {
                        onCreated.invoke(toolbar)
                    }
                    holder.current = toolbar
                    try {
                        label = 1
                        if (host.show(toolbar, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // A failure while starting show clears the holder before the exception is
                        // rethrown.
                        holder.current = null
                        throw e
                    }
                } else {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ScreenHelpers.parseMultiplicative(result)
                    } catch (e: Throwable) {
                        // A failed resume from show also clears the holder before the exception is
                        // rethrown.
                        holder.current = null
                        throw e
                    }
                }
                // Showing the toolbar never returns normally.
                try {
                    // Both a normal return from show and a successful resume end here. The finally
                    // block clears holder.current while the HaltException propagates.
                    throw HaltException(5)
                } finally {
                    holder.current = null
                }
            }
            5 -> {
                val value: Any?
                val list: MutableList<Any?>
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = capturedA as Iterator<*>
                        list = capturedB as MutableList<Any?>
                        ScreenHelpers.parseMultiplicative(result)
                        value = result
                    } else {
                        value = receiver
                        iterator = capturedA as Iterator<*>
                        list = capturedB as MutableList<Any?>
                        ScreenHelpers.parseMultiplicative(result)
                        if (result as Boolean) {
                            list.add(ResultEntry(1, null))
                            capturedB = list
                            capturedA = iterator
                            receiver = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    value = capturedB
                    // On the first run, capturedC holds the source list and capturedD holds the
                    // list that collects entries.
                    val source = capturedC as List<*>
                    list = capturedD as ArrayList<Any?>
                    iterator = source.iterator()
                }
                // If the source has no more elements, the current value is returned. With an empty
                // source, that is the starting value that create placed in capturedB.
                if (!iterator.hasNext()) {
                    return value
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                capturedB = list
                capturedA = iterator
                receiver = value
                label = 1
                throw NullPointerException()
            }
            6 -> {
                // Variant 6 sends one "App_open" event. It first fetches the install referrer on
                // the background dispatcher and then adds the launch source, the referrer and the
                // purchase status to the event.
                val analytics = capturedB as Analytics
                val referrerResult: Any?
                val launchFrom: String
                val target: Analytics
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    launchFrom = capturedA as String
                    target = receiver as Analytics
                    ScreenHelpers.parseMultiplicative(result)
                    referrerResult = result
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    launchFrom = capturedC as String
                    val referrer = capturedD as InstallReferrer
                    // analytics and the launch source are saved in receiver and capturedA, so that
                    // the resume branch can read them after the context switch.
                    receiver = analytics
                    capturedA = launchFrom
                    label = 1
                    // WorkBlock wraps the referrer provider, and Tasks.switchContext runs it on
                    // TaskDispatchers.background.
                    referrerResult = Tasks.switchContext(TaskDispatchers.background, WorkBlock(referrer, null, 25), this)
                    if (referrerResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    target = analytics
                }
                // The referrer result must be a non-null String. A null result or a result of
                // another type fails here, outside the try, so the failure propagates instead of
                // being logged.
                val installReferrer = referrerResult as String
                val info: ActivePurchaseInfo? = analytics.preferences.getActivePurchase()
                val pending = target.pendingActions
                try {
                    val event: Event = target.createEvent("App_open")
                    event.putString("source", launchFrom)
                    // An empty referrer string adds no "referrer" key to the event.
                    if (installReferrer.length > 0) {
                        event.putString("referrer", installReferrer)
                    }
                    if (info != null) {
                        val status = info.status
                        // When the purchase has no status, the event's status and the StatusAction
                        // both get the empty string.
                        val value = status?.value ?: ""
                        event.putNumber(Analytics.daysSince(info.purchaseTime), "days_since_purchase")
                        event.putString("status", value)
                        pending.add(StatusAction(target, value, 0))
                    } else {
                        val status: String
                        // Without an active purchase, the status is "back_to_free" when the
                        // "has_history_purchases" preference is true and "free" otherwise; an
                        // AnalyticsBlock is also started on the global scope.
                        if (target.preferences.sharedPreferences.getBoolean("has_history_purchases", false)) {
                            status = "back_to_free"
                        } else {
                            status = "free"
                        }
                        event.putString("status", status)
                        pending.add(StatusAction(target, status, 1))
                        Tasks.start(GlobalTaskScope.instance, null, null, AnalyticsBlock(target, null, 0), 3)
                    }
                    // onSessionStart runs before the event is sent. A throwable from any step
                    // inside the try is logged, and the body still returns Unit.
                    target.onSessionStart()
                    target.send(event)
                } catch (e: Throwable) {
                    target.logger().error(e)
                }
                return Unit
            }
            7 -> {
                val analytics: Analytics
                val lock: TaskLock
                val event: Event
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    event = capturedB as Event
                    analytics = capturedA as Analytics
                    lock = receiver as TaskLock
                    ScreenHelpers.parseMultiplicative(result)
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    // Variant 7 queues one event under the analytics lock. analytics, the lock and
                    // the event are saved first because lock may suspend.
                    analytics = capturedC as Analytics
                    lock = analytics.lock
                    event = capturedD as Event
                    receiver = lock
                    capturedA = analytics
                    capturedB = event
                    label = 1
                    if (lock.lock(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                try {
                    // The event is always queued. It is flushed at once only if analytics reports
                    // isReady; otherwise it waits in queuedEvents.
                    analytics.queuedEvents.add(event)
                    if (analytics.isReady) {
                        analytics.flush()
                    }
                } finally {
                    // The unlock in finally releases the lock even if adding or flushing throws.
                    lock.unlock(null)
                }
                return Unit
            }
            8 -> {
                // Variant 8 drives four MutableValue flags from the source status: the one in
                // capturedA is completed, B is visible, C is pending and D is settled.
                val settled = capturedD as MutableValue
                val source: StatusProvider = receiver as StatusSource
                val pending = capturedC as MutableValue
                val visible = capturedB as MutableValue
                val completed = capturedA as MutableValue
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ScreenHelpers.parseMultiplicative(result)
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    // The delay path runs only when the status is 3 and completed is still false.
                    // A status of 3 with completed already true sets visible true, pending false
                    // and settled true. Any other status changes no flag.
                    if (source.status() != 3 || completed.value as Boolean) {
                        if (source.status() == 3 && completed.value as Boolean) {
                            visible.value = true
                            pending.value = false
                            settled.value = true
                        }
                        return Unit
                    }
                    visible.value = false
                    pending.value = true
                    settled.value = false
                    label = 1
                    // Sleeps 3200 ms with visible false and pending true. It then sets visible
                    // true, pending false and completed true, and leaves settled false.
                    if (Tasks.sleep(3200L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                visible.value = true
                pending.value = false
                completed.value = true
                return Unit
            }
            9 -> {
                val job: Job
                val disposer: Disposer
                var failure: Throwable? = null
                if (label == 0) {
                    ScreenHelpers.parseMultiplicative(result)
                    // Variant 9 takes the job of the invoke scope's task context and claims the
                    // driver with it. All three checks run under stateLock, so two runners cannot
                    // both pass them.
                    job = Tasks.jobOf((receiver as TaskScope).taskContext())
                    val driver = capturedB as CompositionDriver
                    synchronized(driver.stateLock) {
                        val cause = driver.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // Any runState at or below DriverState.ShuttingDown rejects the start, as
                        // does a runnerJob that is already set. These exceptions are thrown before
                        // the disposer exists, so they skip the cleanup below.
                        if ((driver.runState.value as DriverState).compareTo(DriverState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (driver.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        driver.runnerJob = job
                        driver.updateStateLocked()
                    }
                    val observer = ApplyObserver(capturedB as CompositionDriver, 4)
                    Snapshots.advanceGlobal(Snapshots.noOp)
                    // Snapshots.applyObservers is replaced with a new list that includes this
                    // observer, and the swap is done under Snapshots.lock.
                    synchronized(Snapshots.lock) {
                        Snapshots.applyObservers = ListOps.plus(Snapshots.applyObservers, observer)
                    }
                    // The disposer wraps the observer; dispose is called on it during cleanup.
                    disposer = Disposer(observer, 18)
                    val info = (capturedB as CompositionDriver).info
                    // Register this driver in the shared ordered set, retrying until the swap succeeds.
                    while (true) {
                        val running = CompositionDriver.runningDrivers
                        val value = running.value as ImmutableSet
                        var set = value as OrderedSet
                        val end = EndMarker.NONE
                        val links: LinkMap = set.links
                        // If info is already present, set stays the same object as value, so the
                        // check below skips the compare-and-set.
                        if (!links.containsKey(info)) {
                            if (set.isEmpty()) {
                                // An empty set gets info as both its first and its last element,
                                // with no previous or next link.
                                val updated = links.adding(info, Links(end, end))
                                set = OrderedSet(info, info, updated)
                            } else {
                                val last = set.last
                                val lastLinks = links.get(last)!! as Links
                                // Appending links info after the current last element. Example:
                                // from the set {x}, x gets links (its previous, info) and info
                                // gets links (x, NONE); first stays x and last becomes info.
                                val updated = links.adding(last, Links(lastLinks.previous, info))
                                    .adding(info, Links(last, end))
                                set = OrderedSet(set.first, info, updated)
                            }
                        }
                        // If another thread changed runningDrivers since it was read, the
                        // compare-and-set fails and the loop rebuilds the set from the fresh
                        // value.
                        if (value !== set && !running.compareAndSet(value, set)) {
                            continue
                        }
                        try {
                            val current = capturedB as CompositionDriver
                            // The known compositions are copied under the driver lock, and each
                            // one is invalidated outside the lock.
                            val compositions = synchronized(current.stateLock) {
                                current.knownCompositions()
                            }
                            val size = compositions.size
                            for (index in 0 until size) {
                                (compositions[index] as TrackedComposition).invalidateAll()
                            }
                            val block = RunnerBlock(capturedC as DriverBody, capturedD as DriverClock, null, 24)
                            // The job and the disposer are saved in receiver and capturedA, so the
                            // resume branch can run the same cleanup.
                            receiver = job
                            capturedA = disposer
                            label = 1
                            if (Tasks.scoped(block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // A throwable from invalidation or from the runner block is held in
                            // failure until cleanup has run.
                            failure = e
                        }
                        break
                    }
                } else {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    disposer = capturedA as Disposer
                    job = receiver as Job
                    try {
                        ScreenHelpers.parseMultiplicative(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on both normal and failed completion. It removes the observer,
                // releases the driver and unregisters info before any held failure is rethrown.
                disposer.dispose()
                val owner = capturedB as CompositionDriver
                synchronized(owner.stateLock) {
                    // runnerJob is cleared only while it is still this body's job, so a job
                    // installed in the meantime is kept.
                    if (owner.runnerJob === job) {
                        owner.runnerJob = null
                    }
                    owner.updateStateLocked()
                }
                RunningInfo.unregister((capturedB as CompositionDriver).info)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        ScreenHelpers.parseMultiplicative(result)
                        (capturedD as MutableValue).value = true
                        return Unit
                    }
                    ScreenHelpers.parseMultiplicative(result)
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    // Variant 10 runs two 50 ms tweens in a row and then sets the flag in
                    // capturedD to true.
                    val first = receiver as TweenedValue
                    // Each target is the held number truncated to an Int and then made a Float.
                    // For example, 12.7 animates to 12.0f.
                    val firstTarget = ((capturedB as ValueHolder).value as Number).toInt().toFloat()
                    val firstSpec = AnimationSpecs.tween(50, 0, null, 4)
                    label = 1
                    if (TweenedValue.animateTo(first, firstTarget, firstSpec, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val second = capturedA as TweenedValue
                val secondTarget = ((capturedC as ValueHolder).value as Number).toInt().toFloat()
                val secondSpec = AnimationSpecs.tween(50, 0, null, 4)
                // Resuming at label 2 means the second tween has finished, so the resume branch
                // only sets the flag in capturedD.
                label = 2
                if (TweenedValue.animateTo(second, secondTarget, secondSpec, this, 12) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                (capturedD as MutableValue).value = true
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ScreenHelpers.parseMultiplicative(result)
                    return result
                }
                ScreenHelpers.parseMultiplicative(result)
                val request = receiver as LoadRequest
                // Variant 11 starts the interceptor chain at index 0 with the request as both the
                // initial and the current request. The last argument is true only when capturedD
                // holds a Bitmap.
                val chain = InterceptorChain(
                    request,
                    (capturedA as LoaderCore).interceptors,
                    0,
                    request,
                    capturedB as TargetSize,
                    capturedC as EventHooks,
                    capturedD as Bitmap? != null
                )
                label = 1
                // The value of proceed, suspended or not, is returned directly. On resume, the
                // resumed result is returned unchanged.
                return chain.proceed(request, this)
            }
            12 -> {
                val progress = capturedC as FloatValue
                val active = capturedD as MutableValue
                val controller = capturedA as BackStackController
                val entries: ValueHolder = capturedB as MutableValue
                // Variant 12 follows a back gesture. entry is the top back-stack entry, and
                // cancelled records whether a CancellationException ended collection or finishing.
                var entry: BackStackEntry? = null
                var cancelled = false
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    entry = receiver as BackStackEntry?
                    try {
                        ScreenHelpers.parseMultiplicative(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    val stream = receiver as EventStream
                    // Both the top entry and the one beneath it are prepared. Example: with
                    // entries [A, B, C], progress is reset to 0, then C and then B are passed to
                    // prepare.
                    if ((entries.value as List<*>).size > 1) {
                        progress.setFloat(0.0f)
                        entry = ListOps.lastOrNull(entries.value as List<*>) as BackStackEntry?
                        controller.prepare(entry!!)
                        val list = entries.value as List<*>
                        controller.prepare(list[list.size - 2] as BackStackEntry)
                    }
                    try {
                        val collector = ProgressCollector(entries, active, progress, 1)
                        // The stream is no longer needed, so receiver is reused to keep the top
                        // entry across the suspension.
                        receiver = entry
                        label = 1
                        if (stream.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                if (!cancelled) {
                    try {
                        // After collection ends normally, a stack that still has more than one
                        // entry is finished with entry and false, and active is set to false.
                        if ((entries.value as List<*>).size > 1) {
                            active.value = false
                            controller.finish(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // After a cancellation, active is still reset when the stack has more than one
                // entry, but finish is not called.
                if (cancelled && (entries.value as List<*>).size > 1) {
                    active.value = false
                }
                return Unit
            }
            13 -> {
                val listener = capturedD as StateListener
                val registry = capturedC as ListenerRegistry
                // Variant 13 asks StatusChecker whether the app passes its check, stores the
                // result in the check state and then adds or removes the listener to match.
                val state = capturedA as CheckState
                val checked: Any?
                val target: CheckState
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = receiver as CheckState
                    ScreenHelpers.parseMultiplicative(result)
                    checked = result
                } else {
                    ScreenHelpers.parseMultiplicative(result)
                    val app = capturedB as App
                    receiver = state
                    label = 1
                    checked = StatusChecker.instance.check(app, this)
                    if (checked === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    target = state
                }
                // target and state are the same object on both paths, so the following read of
                // state.enabled sees this new value.
                target.enabled = checked as Boolean
                if (state.enabled) {
                    registry.addListener(listener)
                } else {
                    // When the state is disabled, the listener is removed, hasListeners is updated
                    // with whether any listeners remain, and the remaining count is logged.
                    val listeners = registry.listeners
                    listeners.remove(listener)
                    val hasListeners = registry.hasListeners
                    val nonEmpty = !listeners.isEmpty()
                    hasListeners.updateState(null, nonEmpty)
                    AppLog.root.debug(TextFormat.withCount(listeners.size, "Remove listener. Count - "))
                }
                return Unit
            }
            else -> {
                // Default branch: seeks the transition to the target in receiver. It locks to read
                // the committed state, waits a frame and prepares when needed, retargets the seek
                // animation, animates, and then completes.
                val targetVector = SeekTransition.targetVector
                val host = capturedD as TransitionHost
                var velocity = SeekTransition.initialVelocityVector
                val target = receiver
                val transition = capturedC as SeekTransition
                // Resume point: 1 after the lock, 2 after the first frame, 3 after preparing, 4 after animating.
                var stage = label
                when (stage) {
                    0, 1 -> {
                    }
                    // Resuming at stage 2, 3 or 4 falls into the first block below that has not
                    // run yet. Stage 2 continues with preparing, stage 3 with retargeting and
                    // stage 4 with setting the current state.
                    2, 3, 4 -> ScreenHelpers.parseMultiplicative(result)
                    5 -> {
                        ScreenHelpers.parseMultiplicative(result)
                        transition.setFraction(0.0f)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 0 || stage == 1) {
                    val lock: TaskLock
                    val owner: SeekTransition
                    if (stage == 0) {
                        ScreenHelpers.parseMultiplicative(result)
                        val current = transition.currentState.value
                        // A target that differs from the current state first cancels any
                        // animation. It then resets the fraction and the host play time, moves
                        // currentState to the target and passes the old state to setCurrentState.
                        if (target != current) {
                            SeekTransition.cancelAnimation(transition)
                            transition.setFraction(0.0f)
                            host.updateTarget(target)
                            host.setPlayTimeNanos(0L)
                            transition.setCurrentState(current)
                            transition.currentState.value = target
                        }
                        val transitionLock = transition.lock
                        // The lock and the transition are saved in capturedA and capturedB because
                        // lock may suspend.
                        capturedA = transitionLock
                        capturedB = transition
                        label = 1
                        if (transitionLock.lock(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        lock = transitionLock
                        owner = transition
                    } else {
                        owner = capturedB as SeekTransition
                        lock = capturedA as TaskLock
                        ScreenHelpers.parseMultiplicative(result)
                    }
                    val committed: Any?
                    try {
                        // committedState is read while the transition lock is held, and the lock
                        // is released even if the read throws.
                        committed = owner.committedState
                    } finally {
                        lock.unlock(null)
                    }
                    // When the committed state already equals the target, the frame wait and the
                    // preparation are skipped and the body goes straight to stage 3.
                    if (target == committed) {
                        stage = 3
                    } else {
                        // The saved lock and transition are cleared; nothing after this point
                        // reads capturedA or capturedB.
                        capturedA = null
                        capturedB = null
                        label = 2
                        // A lastFrameNanos of Long.MIN_VALUE means the transition has no frame
                        // time yet. In that case the body waits on the context's frame clock with
                        // the transition's callback; otherwise it waits through awaitNextFrame.
                        var frameResult: Any?
                        if (transition.lastFrameNanos == Long.MIN_VALUE) {
                            val callback = transition.frameCallback
                            frameResult = RuntimeSupport.frameClock(context).withFrame(callback, this)
                            if (frameResult !== COROUTINE_SUSPENDED) {
                                frameResult = Unit
                            }
                        } else {
                            frameResult = transition.awaitNextFrame(this)
                            if (frameResult !== COROUTINE_SUSPENDED) {
                                frameResult = Unit
                            }
                        }
                        if (frameResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        stage = 2
                    }
                }
                if (stage == 2) {
                    label = 3
                    if (SeekTransition.prepareAnimation(transition, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    stage = 3
                }
                if (stage == 3) {
                    val targetState = transition.targetState
                    val fraction = transition.fraction
                    // If the target state already equals the target, the body returns without
                    // animating or completing.
                    if (targetState.value == target) {
                        return Unit
                    }
                    if (fraction.getFloat() < 1.0f) {
                        var animation: SeekAnimation? = transition.currentAnimation
                        // An animation is set up again only when the fraction is below 1 and there
                        // is either no current animation or one that has a spec.
                        if (animation == null || null != animation.spec) {
                            val spec = if (animation != null) animation.spec else null
                            if (spec != null) {
                                val time = animation!!.progressNanos
                                val valueVector = animation.valueVector
                                var velocityVector = animation.velocityVector
                                if (velocityVector == null) {
                                    velocityVector = velocity
                                }
                                // With a spec, the starting velocity is the spec's velocity at the
                                // animation's current progress, starting from the stored velocity
                                // or the initial velocity vector.
                                velocity = spec.velocityAt(time, valueVector, targetVector, velocityVector) as VectorValue
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val duration = animation.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) transition.totalDurationNanos else duration) / 1E9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = VectorValue(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val valueVector = animation.valueVector
                            // The reused or new animation loses its spec and restarts at progress
                            // 0 from the current fraction. It uses the transition's total
                            // duration.
                            animation.spec = null
                            animation.isComplete = false
                            animation.startValue = fraction.getFloat()
                            valueVector.update(fraction.getFloat(), 0)
                            val totalDuration = transition.totalDurationNanos
                            animation.durationNanos = totalDuration
                            animation.progressNanos = 0L
                            animation.velocityVector = velocity
                            // Only the remaining part of the duration is used. Example: a fraction
                            // of 0.25 and a total of 400000000 ns give 300000000 ns.
                            animation.animationDurationNanos = Rounding.roundToLong((1.0 - fraction.getFloat()) * totalDuration)
                            transition.currentAnimation = animation
                        }
                    }
                    capturedA = null
                    capturedB = null
                    label = 4
                    if (SeekTransition.animateToTarget(transition, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The current state becomes the target only after animateToTarget has finished.
                transition.setCurrentState(target)
                label = 5
                if (SeekTransition.completeTransition(transition, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // The fraction is reset to 0 after completion, both here and in the stage 5 resume
                // branch.
                transition.setFraction(0.0f)
                return Unit
            }
        }
    }

    /**
     * Five-argument constructor that create uses for variants 6 and 9. It fills slots B to D and
     * leaves capturedA and receiver null, and its continuation may be null.
     */
    constructor(b: Any?, serializable: Any?, d: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.capturedB = b
        this.capturedC = serializable
        this.capturedD = d
    }

    /**
     * Constructor that create uses for variants 5, 7 and 13. It fills only slots C and D, so
     * capturedA, capturedB and receiver start null.
     */
    constructor(c: Any?, d: Any?, continuation: Continuation<Any?>, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.capturedC = c
        this.capturedD = d
    }

    /**
     * Full constructor that create uses for variants 2, 3, 8, 10 and 11. It copies receiver along
     * with all four captured slots.
     */
    constructor(
        receiver: Any?,
        a: Any?,
        b: Any?,
        c: Any?,
        d: Any?,
        continuation: Continuation<Any?>,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        this.receiver = receiver
        this.capturedA = a
        this.capturedB = b
        this.capturedC = c
        this.capturedD = d
    }

    /**
     * Constructor for the default seek branch. It fixes variant at 14 and stores the transition in
     * capturedC, the target in receiver and the host in capturedD.
     */
    constructor(
        transition: SeekTransition,
        target: Any?,
        host: TransitionHost,
        continuation: Continuation<Any?>
    ) : super(2, continuation) {
        this.variant = 14
        this.capturedC = transition
        this.receiver = target
        this.capturedD = host
    }
}
