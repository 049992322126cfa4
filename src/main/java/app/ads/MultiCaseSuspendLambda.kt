// The lifecycle scope and Room connection types used below are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import android.content.Intent
import android.os.Bundle
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.coroutines.RawConnectionAccessor
import app.images.AdRequestModel
import app.background.Constants
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.battery.state.BatteryStateSource
import app.battery.chart.TemperatureUnit
import sdk.MessagingSdk
import app.domains.AdDomainStatus
import app.domains.AdDomainStore
import app.input.BackgroundTask
import app.listeners.ScreenClickListener
import app.lists.ListBlock
import app.util2.AdDomainUtils
import app.util2.AdNetwork
import app.mediation.IoTask
import app.mediation.IoTaskHost
import app.navigation.ActivityHost
import app.navigation.FinishEvent
import app.navigation.NavigationEvent
import app.navigation.OpenActivityEvent
import app.prefs.PreferenceKeys
import app.screens.FileSource
import app.resource.CursorBlink
import app.startup.SuspendTask
import app.store.DataState
import app.store.StoreState
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import timber.log.Timber

/**
 * A suspend lambda that runs one of several coroutine bodies chosen by
 * [caseIndex]. [capturedA] and [capturedB] hold the values a body works on;
 * bodies that need a receiver get it through [invoke].
 */
class MultiCaseSuspendLambda(
    private val caseIndex: Int,
    private var capturedA: Any?,
    private var capturedB: Any?,
) : suspend (Any?) -> Any? {

    override suspend operator fun invoke(receiver: Any?): Any? =
        when (caseIndex) {
            // Each branch casts the receiver to the type it expects, and a receiver of another
            // type throws ClassCastException.
            0 -> caseReplaceJob(receiver as CoroutineScope)

            1 -> caseIsDataUpToVersion(receiver as StoreState)

            2 -> caseActivityResultFinish(receiver as NavigationEvent)

            3 -> caseTrackSingularImpression()

            4 -> caseUpdateBatteryFromState()

            5 -> caseSetTemperatureUnit()

            6 -> caseLaunchBackgroundTask(receiver as CoroutineScope)

            7 -> caseInvokeOnBoolean()

            8 -> caseSetLocalListOnChange()

            9 -> caseRegisterLifecycleObserver(receiver as CoroutineScope)

            10 -> caseReloadAdDomains()

            11 -> casePutPreference(receiver as MutablePreferences)

            12 -> caseLoadHtml()

            13 -> caseSetupList()

            14 -> caseRunInterruptible()

            15 -> caseRunBlockingUninterruptible(receiver as CoroutineScope)

            16 -> caseLaunchIoTask(receiver as CoroutineScope)

            17 -> caseZipFiles()

            18 -> caseInvokeWithRawConnection(receiver)

            else -> caseApplyRawConnection(receiver)
        }

    /**
     * Takes the holder's current job out, launches a new one that gets the
     * previous job, and stores the new job if the slot is still empty.
     */
    private fun caseReplaceJob(scope: CoroutineScope): Boolean {
        val holder = (capturedB as CursorBlink)
        // Clearing the slot first lets the launched task receive the old job, so it can wait on or
        // cancel it.
        val previous = holder.currentJob.getAndSet(null)
        val job = scope.launch { SuspendTask(previous, holder, 16)(this) }
        // The new job is launched either way. The result is false when another caller filled the
        // slot after the clear, and the new job is then not stored.
        return holder.currentJob.compareAndSet(null, job)
    }

    /**
     * True when the state holds data whose version is not newer than the
     * captured state's version.
     */
    private fun caseIsDataUpToVersion(state: StoreState): Boolean {
        val limit = (capturedB as StoreState)
        // With a captured version of 5, data at version 3 or 5 gives true and version 6 gives
        // false. States that are not DataState always give false.
        return state is DataState && state.version <= limit.version
    }

    /**
     * Opens the requested activity and finishes, or only finishes.
     */
    private fun caseActivityResultFinish(event: NavigationEvent) {
        val activity = (capturedB as ActivityHost)
        return when (event) {
            is OpenActivityEvent -> {
                val targetActivityClass = event.activityClass
                activity.startActivity(Intent(activity, targetActivityClass))
                activity.finish()
            }
            // The when must cover every NavigationEvent subtype, since the function returns its
            // value.
            FinishEvent -> activity.finish()
        }
    }

    /**
     * Reports a paid ad impression described by the bundle to Singular, if
     * Singular is enabled in the configuration.
     */
    private fun caseTrackSingularImpression() {
        val extras = (capturedB as Bundle)
        // The configuration value must be a Boolean, or the cast throws.
        if (!(MessagingSdk.getInstance().configuration.get(Constants.PH_SINGULAR_ENABLED) as Boolean)) {
            Timber.tag("SingularUtils")
            Timber.d("SingularUtils:onPaidAdImpression: Singular disabled")
            return
        }

        // Only a Float counts. A missing value, or one of another type such as Double, gives null,
        // and nothing is reported.
        val value = (extras["value"] as? Float)?.toDouble()
        // A missing key becomes the string "null", not an empty value.
        val currency = extras["currency"].toString()
        val adUnitId = extras["adunitid"].toString()
        val network = extras["network"].toString()
        val mediation = extras["mediation"].toString()
        val adFormat = extras["ad_format"]

        // Any mediation other than "applovin", in any letter case, is attributed to AdMob.
        val source = if (mediation.equals(
                "applovin",
                ignoreCase = true,
            )
        ) AdNetwork.APPLOVIN.type else AdNetwork.ADMOB.type

        val adData =
            if (value != null) SingularAdData(source, currency, value).apply {
                withAdUnitId(adUnitId)
                withNetworkName(network)
                adFormat?.let { withAdType(it.toString()) }
                put("premium_helper_version", "5.0.6")
            } else null

        if (adData != null) Singular.adRevenue(adData)
    }

    /**
     * Copies the current battery temperature into the float state.
     */
    private fun caseUpdateBatteryFromState() {
        val batteryState = (capturedA as BatteryStateSource).currentState()
        val temp = (capturedB as MutableFloatState)
        temp.floatValue = batteryState.temperature
    }

    /**
     * Sets the state to the captured TemperatureUnit.
     */
    private fun caseSetTemperatureUnit() {
        @Suppress("UNCHECKED_CAST")
        val tempType = (capturedB as MutableState<TemperatureUnit>)
        tempType.value = (capturedA as TemperatureUnit)
    }

    /**
     * Launches the background task for the request on the default dispatcher.
     */
    private fun caseLaunchBackgroundTask(scope: CoroutineScope) {
        val request = (capturedB as AdRequestModel)
        scope.launch(Dispatchers.Default, block = BackgroundTask(request, null, 3))
    }

    /**
     * Passes the state's current value to the callback.
     */
    private fun caseInvokeOnBoolean() {
        @Suppress("UNCHECKED_CAST")
        val onBooleanChange = (capturedA as (Boolean) -> Unit)
        @Suppress("UNCHECKED_CAST")
        val transitioned = (capturedB as MutableState<Boolean>)
        onBooleanChange(transitioned.value)
    }

    /**
     * Sets the state to true once a list status is present.
     */
    private fun caseSetLocalListOnChange() {
        val listStatus = (capturedA as Int?)
        @Suppress("UNCHECKED_CAST")
        val localListData = (capturedB as MutableState<Boolean>)
        // A null status leaves the state unchanged. This path never sets it back to false.
        if (listStatus != null) {
            localListData.value = true
        }
    }

    /**
     * Registers the scope as an observer of its lifecycle, or cancels the
     * running coroutine when the lifecycle is already destroyed.
     */
    private fun caseRegisterLifecycleObserver(scope: CoroutineScope) {
        val scopeImpl = (capturedB as LifecycleCoroutineScopeImpl)
        val lifecycle = scopeImpl.lifecycle
        // Lifecycle states are ordered with DESTROYED lowest, so the else branch is reached only
        // when the lifecycle is already destroyed.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(scopeImpl)
        } else {
            scope.coroutineContext.cancel(null)
        }
    }

    /**
     * Rechecks every known ad domain, stores the new status and resumes the
     * continuation with the domains that failed the check.
     */
    private fun caseReloadAdDomains() {
        val adDomainStore = (capturedA as AdDomainStore)
        // The lock keeps concurrent reloads on the same store from interleaving their status
        // writes.
        synchronized(adDomainStore) {
            val statuses = HashMap<String, Boolean>()
            for (domain in AdDomainStore.primaryDomains) {
                statuses[domain] = AdDomainUtils.isDomainAvailable(domain)
            }
            for (domain in AdDomainStore.secondaryDomains) {
                // A domain in both lists keeps the result of the later check.
                statuses[domain] = AdDomainUtils.isDomainAvailable(domain)
            }
            adDomainStore.status = AdDomainStatus(
                System.currentTimeMillis(),
                statuses,
                AdDomainUtils.checkEnvironment(adDomainStore.context),
                AdDomainUtils.describeEnvironment(adDomainStore.context),
            )
            Timber.d("Status update of ad domains finished")
        }
        @Suppress("UNCHECKED_CAST")
        val continuation = (capturedB as CancellableContinuation<List<String>>)
        // The continuation is resumed only while it is active. A cancelled or already-resumed
        // continuation is skipped.
        if (continuation.isActive) {
            // Reads the stored status after the lock is released, so the list reflects the most
            // recent status written.
            val failedDomains = adDomainStore.status.domainStatuses
                .filter { !it.value }
                .map { it.key }
            continuation.resume(failedDomains)
        }
    }

    /**
     * Stores the captured string under PreferenceKeys.VALUE.
     */
    private fun casePutPreference(preferences: MutablePreferences) {
        preferences[PreferenceKeys.VALUE] = (capturedB as String)
    }

    /**
     * Loads the captured HTML into the screen's WebView.
     */
    private fun caseLoadHtml() {
        val screen = (capturedA as FileSource)
        screen.binding.webView.loadData(
            (capturedB as String),
            "text/html",
            "UTF-8"
        )
    }

    /**
     * Gives the screen's list a vertical layout and the adapter, and sets the
     * menu button's click listener.
     */
    private fun caseSetupList() {
        val screen = (capturedA as FileSource)
        val adapter = (capturedB as ListBlock)
        screen.binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Uses this.adapter because the bare name refers to the captured ListBlock.
            this.adapter = adapter
        }
        screen.binding.menu1.setOnClickListener(ScreenClickListener(screen, 10))
    }

    /**
     * Runs the blocking block so that cancelling the coroutine interrupts its
     * thread; an interruption surfaces as a CancellationException.
     */
    private suspend fun caseRunInterruptible(): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = (capturedB as () -> Any?)
        // Cancelling the calling coroutine interrupts the thread running the block.
        return runInterruptible(block = block)
    }

    /**
     * Starts the block on the scope's dispatcher and blocks the thread until
     * its result is ready, retrying the wait when the thread is interrupted.
     */
    private fun caseRunBlockingUninterruptible(scope: CoroutineScope): Any? {
        // Throws if the scope's context has no dispatcher or interceptor.
        val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<Any?>()
        @Suppress("UNCHECKED_CAST")
        val block = (capturedB as suspend CoroutineScope.() -> Any?)
        // UNDISPATCHED runs the block on this thread up to its first suspension. The result, or
        // the thrown exception, is captured in the deferred, not in the launched job.
        GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
            deferred.completeWith(runCatching { block() })
        }
        // An interrupt during runBlocking throws InterruptedException. The loop swallows it and
        // waits again until the deferred completes.
        while (!deferred.isCompleted) {
            try {
                return runBlocking(interceptor) { deferred.await() }
            } catch (e: InterruptedException) {
                // interrupted while waiting: wait again
            }
        }
        return deferred.getCompleted()
    }

    /**
     * Launches the host's task on the IO dispatcher.
     */
    private fun caseLaunchIoTask(scope: CoroutineScope): Job {
        val host = (capturedB as IoTaskHost)
        return scope.launch(Dispatchers.IO, block = IoTask(host, null))
    }

    /**
     * Writes the given files into a zip archive at the output path, each entry
     * named after the file's last path segment.
     */
    private fun caseZipFiles() {
        val outputPath = (capturedA as String)
        FileOutputStream(outputPath).apply {
            ZipOutputStream(this).use { zipOutStream ->
                val data = ByteArray(1 shl 13)
                @Suppress("UNCHECKED_CAST")
                (capturedB as List<String>).forEach { absolutePath ->
                    FileInputStream(absolutePath).use { inStream ->
                        absolutePath.substring(absolutePath.lastIndexOf("/") + 1).let { name ->
                            zipOutStream.putNextEntry(ZipEntry(name))
                        }

                        while (true) {
                            val count = inStream.read(data)
                            // read returns -1 only at end of file. Each chunk before that is
                            // written in full up to count.
                            if (-1 != count) {
                                zipOutStream.write(data, 0, count)
                                continue
                            }

                            // Each entry is closed before the next one is opened.
                            zipOutStream.apply {
                                flush()
                                closeEntry()
                            }
                            break
                        }
                    }
                }

                // finish writes the central directory. Closing the zip stream also closes the
                // FileOutputStream it wraps.
                zipOutStream.apply {
                    finish()
                    flush()
                    close()
                }
            }
        }
    }

    /**
     * Passes the raw database connection behind the given connection to the
     * captured function.
     */
    private fun caseInvokeWithRawConnection(connection: Any?): Any? {
        val rawConnection = (connection as RawConnectionAccessor).rawConnection
        @Suppress("UNCHECKED_CAST")
        return (capturedB as (Any?) -> Any?)
            .invoke(rawConnection)
    }

    /**
     * Passes the raw database connection behind the given connection to the
     * captured function.
     */
    private fun caseApplyRawConnection(connection: Any?): Any? {
        val rawConnection = (connection as RawConnectionAccessor).rawConnection
        @Suppress("UNCHECKED_CAST")
        return (capturedB as (Any?) -> Any?)
            .invoke(rawConnection)
    }
}
