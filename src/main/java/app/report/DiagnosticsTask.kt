package app.report

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.RepeatOnLifecycleObserver
import app.ads.AdError
import app.ads.AdErrors
import app.ads.MessageAdError
import app.core.HelperProvider
import app.support.ContactSupport
import com.zipoapps.premiumhelper.billing.ActivePurchaseInfo
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/**
 * Runs one of several coroutine bodies, chosen by [signature], over the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DiagnosticsTask private constructor(
    private val signature: Int,
    private val head: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val extra: Any?
) {

    /**
     * Signature 2: the lifecycle, state, scope and block go into the first to fourth slots, which
     * repeatWhileInState reads. Head and extra stay null.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) : this(2, null, lifecycle, state, scope, block, null)

    /**
     * Signature 3: writeReport reads the support object from the third slot and the context from
     * the fourth.
     */
    constructor(support: ContactSupport, context: Context) : this(3, null, null, null, support, context, null)

    /**
     * The caller picks the signature, so the casts in the chosen body must match what was put in
     * each slot. Head stays null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, signature: Int) :
        this(signature, null, first, second, third, fourth, null)

    /**
     * Head is needed by signature 0 (the loader) and signature 1 (a Ref holder).
     */
    constructor(head: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, signature: Int) :
        this(signature, head, first, second, third, fourth, null)

    /**
     * Signature 4: the value goes into extra and the job into the fourth slot. emitPaired uses
     * that job to build the abort exception when the channel closes without a cause.
     */
    constructor(
        channel: ReceiveChannel<Any?>,
        collector: FlowCollector<Any?>,
        transform: suspend (Any?, Any?) -> Any?,
        value: Any?,
        collectJob: CompletableJob
    ) : this(4, null, channel, collector, transform, collectJob, value)

    /**
     * Dispatches on the signature. Signatures 1, 5 and any value other than 0 to 4 cast the
     * receiver to CoroutineScope; 0, 2, 3 and 4 ignore it. Signature 3 returns the written File;
     * the other bodies return Unit.
     */
    suspend operator fun invoke(receiver: Any?): Any? =
        when (this.signature) {
            0 -> loadAndShowAd()
            1 -> runRecomposer(receiver as CoroutineScope)
            2 -> repeatWhileInState()
            3 -> writeReport()
            4 -> emitPaired()
            5 -> zipWithChannel(receiver as CoroutineScope)
            else -> launchForLatest(receiver as CoroutineScope)
        }

    /**
     * Loads an ad and waits for it, then resets the loader's state. If no ad arrived it reports
     * NOT_LOADED. Otherwise it waits the request's delay and shows the ad. Any exception along the
     * way is reported through onShowFailed instead of being thrown.
     */
    private suspend fun loadAndShowAd() {
        val activity = first as Activity
        val request = fourth as AdShowRequest
        val loader = head as FullscreenAdLoader
        try {
            loader.load(activity, second as String, third as AdLoadListener)
            // Long.MAX_VALUE puts no bound on the wait here. A TimeoutException thrown from the
            // load path is mapped to TIMEOUT below.
            val ad = loader.awaitAd(Long.MAX_VALUE)
            // The state, loading flag and timeout job are cleared before the result is checked, so
            // they are reset on both the null and the non-null path.
            loader.adState.update(null)
            loader.loading.set(false)
            loader.timeoutJob?.cancel()
            loader.timeoutJob = null
            if (ad == null) {
                request.onShowFailed(AdErrors.NOT_LOADED)
                return
            }
            delay(request.showDelayMillis)
            loader.show(activity, ad, request)
        } catch (ex: Exception) {
            // A timeout maps to the shared TIMEOUT error. Any other exception is wrapped with its
            // message, which may be null.
            val error: AdError = if (ex is TimeoutException) {
                AdErrors.TIMEOUT
            } else {
                MessageAdError(ex.message)
            }
            request.onShowFailed(error)
        }
    }

    /**
     * Runs the recomposer until it returns. When a setting is present, a side job runs alongside
     * it. The finally block cancels that job and detaches the observer on normal exit, on failure
     * and on cancellation.
     */
    private suspend fun runRecomposer(scope: CoroutineScope) {
        val lifecycleOwner = second as LifecycleOwner
        val observer = third as LifecycleObserver
        var scaleJob: Job? = null
        try {
            // A null element in the Ref means no setting, so no side job is launched.
            val scaleSetting = (head as Ref.ObjectRef<*>).element as H0.D0_2?
            scaleJob = if (scaleSetting != null) {
                val scaleFlow = H0.d1_2.a((fourth as View).context.applicationContext)
                // The flow's current value is applied as a Float before the collecting job starts,
                // so the setting holds a value right away.
                scaleSetting.b.i((scaleFlow.value as Number).toFloat())
                scope.launch(block = A.g_2(scaleFlow, scaleSetting, null, 11) as suspend CoroutineScope.() -> Unit)
            } else {
                null
            }
            (first as Recomposer).runRecomposeAndApplyChanges()
        } finally {
            scaleJob?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    /**
     * Returns at once for a DESTROYED lifecycle. Otherwise it suspends until the observer resumes
     * the continuation or the caller is cancelled. Example: for STARTED, upTo gives ON_START and
     * downFrom gives ON_STOP.
     */
    private suspend fun repeatWhileInState() {
        val lifecycle = first as Lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // These are Ref holders so the finally block can see the job and observer set from inside
        // the suspend lambda and the observer.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            val state = second as Lifecycle.State
            val scope = third as CoroutineScope
            val block = fourth as Function2<*, *, *>
            // Suspends until the observer resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = Lifecycle.Event.upTo(state)
                val cancelEvent = Lifecycle.Event.downFrom(state)
                // The mutex is handed to the observer, which shares it across its lifecycle
                // callbacks.
                val mutex = Mutex()
                val eventObserver = RepeatOnLifecycleObserver(startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block)
                observer.element = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // Cancelling any still-running job and removing the observer keeps the block from
            // outliving this call.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * Writes app.txt in filesDir. FileWriter without append replaces any earlier report. The
     * report lists the device, the Android release, the app name and version, and a library line,
     * then an optional debug section and the purchase line.
     */
    private suspend fun writeReport(): File {
        val appInfo = (third as ContactSupport).appInfo
        val context = fourth as Context
        val appName = appInfo.appName(context)
        val appVersion = appInfo.appVersion(context)
        val file = File(context.filesDir, "app.txt")
        BufferedWriter(FileWriter(file)).use { writer ->
            writer.write("${Build.MANUFACTURER} ${Build.MODEL}")
            writer.newLine()
            writer.write("Android ${Build.VERSION.RELEASE}")
            writer.newLine()
            writer.write("Application: $appName $appVersion")
            writer.newLine()
            writer.write("PremiumHelper 5.0.6")
            // The configuration and preferences dumps are written only in debug mode.
            if (HelperProvider.get().configuration.appConfig.isDebugMode()) {
                writer.newLine()
                writer.newLine()
                writer.write("Configuration:")
                writer.newLine()
                writer.write(HelperProvider.get().configuration.describe())
                writer.newLine()
                writer.newLine()
                writer.write("Preferences:")
                writer.newLine()
                writer.write(HelperProvider.get().preferences.describe())
            }
            writer.newLine()
            writer.newLine()
            val purchase: ActivePurchaseInfo? = HelperProvider.get().preferences.getActivePurchaseInfo()
            // A null purchase is written as "Not purchased".
            writer.write("Purchase: ${purchase?.toString() ?: "Not purchased"}")
            writer.flush()
        }
        return file
    }

    /**
     * Receives one element and emits transform(extra, element). A channel closed with a cause
     * rethrows that cause. One closed without a cause throws an exception built from the collect
     * job, which zipWithChannel recognises.
     */
    private suspend fun emitPaired() {
        val channel = first as ReceiveChannel<Any?>
        val result = channel.receiveCatching()
        if (result.isFailure) {
            throw result.exceptionOrNull() ?: xa.a_2(fourth as CompletableJob)
        }
        val collector = second as FlowCollector<Any?>
        val transform = third as suspend (Any?, Any?) -> Any?
        val other = result.getOrThrow()
        // xa.b_2.b stands for a null element sent through the channel
        collector.emit(transform(extra, if (other === xa.b_2.b) null else other))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun zipWithChannel(scope: CoroutineScope) {
        // A producer coroutine supplies the other side's values. The invokeOnClose handler links
        // the channel's closing to collectJob.
        val otherValues = scope.produce(block = xa.d_2(first, null, 2) as suspend ProducerScope<Any?>.() -> Unit)
        val collectJob = Job()
        (otherValues as SendChannel<*>).invokeOnClose(w7.Z_2(collectJob, 9) as (Throwable?) -> Unit)
        try {
            val scopeContext = scope.coroutineContext
            // The value is taken from the outer scope's context before collection starts and
            // handed to the collecting block.
            val countOrElement = ya.a_2.l(scopeContext)
            val collectContext = scope.coroutineContext + collectJob
            // Collection runs in the scope's context plus collectJob, so this abort can be told
            // apart from others.
            xa.b_2.b(
                collectContext,
                Unit,
                ya.a_2.l(collectContext),
                H0.b1_2(second, scopeContext, countOrElement, otherValues, third, fourth, collectJob, null, 7)
                    as suspend (Unit) -> Any?
            )
        } catch (ex: xa.a_2) {
            // Only the abort raised for this collection is swallowed
            if (ex.b !== collectJob) {
                throw ex
            }
        } finally {
            // Cancelling the channel on every exit stops the producer.
            otherValues.cancel()
        }
    }

    /**
     * Conflates the channel. After each element is received, everything already buffered is
     * drained and only the newest value is launched. Example: with a, b and c queued, only c gets
     * a launch. The loop ends when the channel closes.
     */
    private suspend fun launchForLatest(scope: CoroutineScope) {
        val channel = first as ReceiveChannel<Any?>
        for (element in channel) {
            // Skip to the newest pending element, if any
            var latest = element
            var pending = channel.tryReceive()
            while (pending.isSuccess) {
                latest = pending.getOrThrow()
                pending = channel.tryReceive()
            }
            scope.launch(block = B.m_2(latest, second, third, fourth, null, 21) as suspend CoroutineScope.() -> Unit)
        }
    }
}
