/*
 * Runs one of many suspend jobs picked by an integer task id, each job casting the single captured
 * value to the type it expects before it collects a flow, awaits a result, refreshes a screen or
 * does a one-off side effect. A caller builds a BackgroundTask with the id and the captured
 * object, then invokes it as a suspend function; invoke hands its argument to run, and run's
 * return value is dropped there. The jobs share only capturedValue and label, which run reads but
 * never reassigns. Most jobs ignore the input argument; job 8 uses it as its flow collector.
 */
package app.input

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.work.multiprocess.RemoteListenableDelegatingWorker
import com.android.installreferrer.api.InstallReferrerClient
import com.calvetec.batteryrepairlife.App
import com.google.firebase.analytics.FirebaseAnalytics
import com.zipoapps.blytics.SessionManager.SessionData
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import app.analytics.InstanceIdListener
import app.analytics.InstanceIdProvider
import app.collect.StateCollector
import app.collect.StatePredicate
import app.crash.CrashSessionSubscriber
import app.crash.SessionIdStore
import app.debug.SecretAccess
import app.dispatch.WorkerDispatch
import app.events.StateEventCollector
import app.futures.FutureAwait
import app.gesture.GestureNode
import app.indication.IndicationNode
import app.interaction.InteractionNode
import app.lazylayout.LazyScrollState
import app.listeners.ReferrerListener
import sdk.MessagingSdk as PremiumLocator
import app.logging.ErrorLog
import app.node.ScopeHost
import app.node.ScopeTask
import app.observer.ObserverCollector
import app.observer.StateObserver
import app.parcel.ParcelUtils
import app.pending.PendingAction
import app.premium.PremiumPreferences
import app.referrer.InstallReferrerProvider
import app.reporting.CrashReporter
import app.results.ParcelableResult
import app.runtime.RuntimeFlows
import app.screens.LatestTransform
import app.screens.LoadingScreen
import app.screens.RefreshScreen
import app.screens.StatusScreen
import app.secret.SecretSettingsCollector
import app.secret.SecretSettingsModel
import app.service.SessionObserver
import app.sessions.SessionDetails
import app.sessions.SessionRegistry
import app.sessions.SubscriberName
import app.snapshot.SnapshotReader
import app.state.StateHolder
import app.store.StoreAccess
import app.tasks.TaskQueue
import app.tasks.TaskRunner
import app.tracking.InteractionCollector
import app.transform.LatestBlock
import androidx.work.Logger

/**
 * The type of capturedValue must match what the chosen taskId casts it to, otherwise run fails
 * with a ClassCastException at the cast.
 */
class BackgroundTask(
    private val taskId: Int,
    private var capturedValue: Any? = null,
    // task 2 uses this as the item index to scroll to
    private var label: Int = 0
) : suspend (Any?) -> Unit {
	/**
	 * The completion argument is ignored and label keeps its default of 0, so a task built this
	 * way for id 2 always scrolls to index 0.
	 */
	constructor(capturedValue: Any?, completion: kotlin.coroutines.Continuation<*>?, taskId: Int) : this(taskId, capturedValue)

	/**
	 * Because the result is discarded here, jobs that return a value (1, 3, 9, 15, 23, 24, 25)
	 * only give it back when run is called directly.
	 */
	override suspend fun invoke(input: Any?) { run(input) }

	@Suppress("unused", "UNCHECKED_CAST")
	@OptIn(ExperimentalCoroutinesApi::class)
	suspend fun run(input: Any?): Any? {
		// Any id outside 0..27 takes the else branch and treats capturedValue as an
		// IndicationNode.
		when (taskId) {
			0 -> {
				val node = capturedValue as PointerInputNode
				val legacyHandler = node.legacyHandler
				// A non-null legacy handler wins, and then the node's eventHandler is not run at
				// all.
				if (legacyHandler != null) {
					legacyHandler(node)
				} else {
					with(node.eventHandler) { node.invoke() }
				}
				return Unit
			}

			1 -> {
				// With a single deferred, awaitAll returns a one-element list and rethrows if that
				// deferred failed.
				return awaitAll(capturedValue as Deferred<*>)
			}
			2 -> {
				val state = capturedValue as LazyScrollState
				val index = label
				val position = state.scrollPosition
				// The animator is reset unless the list already sits exactly at the requested
				// index with offset 0; for example, at index 5 offset 0 a request for 5 keeps the
				// animation, but at index 5 offset 12 it resets.
				if (position.indexState.intValue != index || position.offsetState.intValue != 0) {
					state.animator.reset()
				}
				position.requestPosition(index, 0)
				position.lastKnownKey = null
				// The safe call skips the remeasure when no remeasurement object is attached.
				state.remeasurement?.forceRemeasure()
				return Unit
			}
			3 -> {
				// Suspends until the first state that passes the predicate; first throws
				// NoSuchElementException if the flow completes with no match.
				return (capturedValue as StateHolder).state.first(StatePredicate(2, null, 3))
			}
			4 -> {
				val host = capturedValue as ScopeHost
				// coroutineScope returns only after every child coroutine started inside ScopeTask
				// has finished.
				coroutineScope(ScopeTask(host, null, 0))
				return Unit
			}
			5 -> {
				val sessionData = capturedValue as SessionData
				// If the coroutine is cancelled during this three-second wait, the session-start
				// event is never sent.
				delay(3000L)
				val analytics = PremiumLocator.getInstance().analytics
				val sessionId = sessionData.sessionId
				val timestamp = sessionData.timestamp
				val context = analytics.context
				val packageName = context.packageName
				// A null versionName is reported as "unknown", while a missing package is logged
				// and reported as "NameNotFound", so the event is still sent.
				val versionName = try {
					context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
				} catch (e: PackageManager.NameNotFoundException) {
					ErrorLog.instance.report(e)
					"NameNotFound"
				}
				analytics.sendEvent(
					analytics.createEvent(
						"toto_session_start",
						false,
						bundleOf(
							"session_id" to sessionId,
							"timestamp" to timestamp,
							"application_id" to packageName,
							"application_version" to versionName
						)
					)
				)
				return Unit
			}
			6 -> {
				val node = capturedValue as InteractionNode
				val interactionRef = kotlin.jvm.internal.u_2()
				// Suspends for as long as the interaction flow keeps emitting; the reference
				// object is shared with the collector across emissions.
				node.interactionSource.interactions.collect(InteractionCollector(3, interactionRef, node))
				return Unit
			}
			7 -> {
				(capturedValue as PendingAction).execute()
				return Unit
			}
			8 -> {
				// The input is used as the collector, so this job is meant as the body of a flow
				// builder: one value at once, then one per minute boundary, and it never returns
				// unless cancelled.
				val collector = input as FlowCollector<Long>
				collector.emit(System.currentTimeMillis())
				while (true) {
					val now = System.currentTimeMillis()
					// wait until the start of the next minute
					delay((now / 60000L + 1L) * 60000L - now)
					collector.emit(System.currentTimeMillis())
				}
			}

			9 -> {
				val worker = capturedValue as RemoteListenableDelegatingWorker
				val packageName = worker.inputData
					.getString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
				val className = worker.inputData
					.getString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")
				val workerClassName = worker.inputData
					.getString("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
				// Each missing argument throws IllegalArgumentException with its own message
				// before any binding is attempted.
				requireNotNull(packageName) { "Need to specify a package name for the Remote Service." }
				requireNotNull(className) { "Need to specify a class name for the Remote Service." }
				requireNotNull(workerClassName) { "Need to specify a class name for the RemoteListenableWorker to delegate to." }
				worker.d = ComponentName(packageName, className)
				// The component is stored on the worker before execute so it can be reused, and
				// the delegate's class name travels inside the WorkerDispatch.
				val future = worker.c.execute(worker.d!!, WorkerDispatch(12, workerClassName, worker))
				val response = FutureAwait.await(future, worker)
				// The remote reply is a marshalled byte array that is turned back into a
				// ParcelableResult.
				val parcelableResult = ParcelUtils.unmarshall(response as ByteArray, ParcelableResult.CREATOR) as ParcelableResult
				Logger.get().debug("RemoteListenableDelegatingWorker", "Cleaning up")
				val client = worker.c
				// Unbinding under the client's lock and nulling the connection lets only one
				// caller unbind a given connection.
				synchronized(client.lock) {
					val connection = client.connection
					if (connection != null) {
						client.context.unbindService(connection)
						client.connection = null
					}
				}
				return parcelableResult.result
			}

			10 -> {
				val observer = capturedValue as StateObserver
				val source = RuntimeFlows.snapshot(SnapshotReader(observer, 10))
				// transformLatest cancels the block still running for an older snapshot value as
				// soon as a newer one arrives.
				source.transformLatest(LatestTransform(LatestBlock(observer, null, 16), null))
					.collect(ObserverCollector(observer))
				return Unit
			}

			11 -> {
				PremiumLocator.getInstance().stateManager.stateFlow
					.collect(StateCollector(capturedValue as StatusScreen, 7))
				return Unit
			}
			12 -> {
				(capturedValue as LoadingScreen).refresher.refresh()
				return Unit
			}
			13 -> {
				(capturedValue as RefreshScreen).refresher.refresh()
				return Unit
			}
			14 -> {
				// The state flow passes through that helper before the preference's collector sees
				// it.
				wa.P_2.j(PremiumLocator.getInstance().stateManager.stateFlow)
					.collect(StateCollector(capturedValue as PremiumPreference, 9))
				return Unit
			}
			15 -> {
				return (capturedValue as StoreAccess).store.read()
			}
			16 -> {
				val activity = capturedValue as AppCompatActivity
				// The secret settings screen opens only when access is unlocked; otherwise the job
				// does nothing.
				if (SecretAccess.isUnlocked(activity)) {
					activity.startActivity(Intent(activity, PhSecretSettingsActivity::class.java))
				}
				return Unit
			}
			17 -> {
				val observer = capturedValue as SessionObserver
				observer.events.collect(StateCollector(observer, 10))
				return Unit
			}
			18 -> {
				val subscribers = SessionRegistry.getSubscribers() as Map<*, *>
				val sessionId = capturedValue as String
				// Every registered subscriber is told about the same session id in turn.
				for (subscriber in subscribers.values as Iterable<CrashSessionSubscriber>) {
					val details = SessionDetails(sessionId)
					val message = "App Quality Sessions session changed: $details"
					if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
						Log.d("FirebaseCrashlytics", message, null)
					}
					val store = subscriber.idStore
					synchronized(store) {
						// The id is persisted only when it differs from the current one, so
						// repeated notices for the same session do not rewrite storage.
						if (!Objects.equals(store.currentSessionId, sessionId)) {
							SessionIdStore.persist(store.storage, store.storageKey, sessionId)
							store.currentSessionId = sessionId
						}
					}
					Log.d("SessionLifecycleClient", "Notified " + SubscriberName.CRASHLYTICS + " of new session " + sessionId)
				}
				return Unit
			}
			19 -> {
				val app = capturedValue as App
				if (SecretAccess.isUnlocked(app)) {
					val logsDir = File(app.filesDir, "ph_logs")
					if (logsDir.exists() && logsDir.listFiles() != null) {
						val existing = logsDir.listFiles()
						// keep at most a few log files: clear them all once there are three or more
						if ((existing?.size ?: 0) >= 3) {
							val files = logsDir.listFiles()!!
							for (file in files) {
								file.delete()
							}
						}
					}
					// Names use local time to the second, so two captures started within the same
					// second get the same file name.
					val fileName = "log_" +
						SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.getDefault()).format(Date()) +
						".txt"
					val dir = File(app.filesDir, "ph_logs")
					if (!dir.exists()) {
						dir.mkdirs()
					}
					val logFile = File(dir, fileName)
					try {
						// logcat -f keeps writing to the file in a separate process after this
						// call returns.
						Runtime.getRuntime().exec("logcat -f " + logFile.absolutePath)
					} catch (e: Exception) {
						CrashReporter.getInstance().record(e)
						e.printStackTrace()
					}
				}
				return Unit
			}
			20 -> {
				val activity = capturedValue as PhSecretSettingsActivity
				val state = (activity.c.value as SecretSettingsModel).state
				// Collection runs only while the activity is at least STARTED and restarts when it
				// returns to that state.
				state.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
					.collect(SecretSettingsCollector(activity))
				return Unit
			}
			21 -> {
				(capturedValue as TaskRunner).run()
				return Unit
			}
			22 -> {
				(capturedValue as TaskQueue).drain()
				return Unit
			}
			23 -> {
				return (capturedValue as Deferred<*>).await()
			}
			24 -> {
				val cached = ((capturedValue as InstanceIdProvider).preferences as PremiumPreferences)
					.sharedPreferences.getString("app_instance_id", null)
				// A stored empty id counts as absent, unlike job 25, which returns any stored
				// referrer.
				if (cached != null && cached.length != 0) {
					return cached
				}
				val provider = capturedValue as InstanceIdProvider
				// Suspends until InstanceIdListener resumes the continuation with the Firebase
				// result.
				return suspendCancellableCoroutine<String> { continuation ->
					FirebaseAnalytics.getInstance(provider.application as App).appInstanceId
						.addOnCompleteListener(InstanceIdListener(10, provider, continuation))
				}
			}
			25 -> {
				val provider = capturedValue as InstallReferrerProvider
				val cached = provider.preferences.sharedPreferences.getString("install_referrer", null)
				if (cached != null) {
					return cached
				}
				return suspendCancellableCoroutine<String> { continuation ->
					val client = InstallReferrerClient.newBuilder(provider.context).build()
					// The listener receives the client and the continuation, so it is the one that
					// resumes this coroutine.
					client.startConnection(ReferrerListener(client, provider, continuation, 27))
				}
			}
			26 -> {
				(capturedValue as Flow<*>).collect()
				return Unit
			}
			27 -> {
				GestureNode.awaitGestures(capturedValue as GestureNode)
				return Unit
			}

			else -> {
				val node = capturedValue as IndicationNode
				val firstRef = kotlin.jvm.internal.u_2()
				val secondRef = kotlin.jvm.internal.u_2()
				val thirdRef = kotlin.jvm.internal.u_2()
				// The three reference objects carry state between emissions for
				// StateEventCollector while the interaction flow runs.
				node.interactionSource.interactions
					.collect(StateEventCollector(firstRef, secondRef, thirdRef, node, 3))
				return Unit
			}
		}
	}
}
