/*
 * Holds one function object that switches on caseId to run one of many small callbacks. Each
 * callback pulls its two captured values and its argument out of untyped slots by casting. The
 * callbacks cover several jobs: database inserts and a date-range query on prepared SQLite
 * statements, navigation and lifecycle hookups that return disposable results, state and cache
 * updates under locks, font matching with a two-level cache, billing and update logging, and
 * canvas drawing. No state is shared between cases; each call reads only its own captures and
 * argument.
 */
package app.battery.ui

import app.anim.AnimatedValue
import app.battery.db.BatteryGainDao
import app.battery.db.DatabaseHolder
import app.battery.db.DivRuntimeHelper
import app.battery.db.BatteryDetailsDao
import app.battery.db.EntityInsertAdapter
import app.battery.db.DailyStatsDao
import app.battery.db.SnapshotLock
import app.battery.db.TaggedHolder
import entity.AppSettings
import entity.BatteryDetails
import entity.BatteryPercentageDrop
import entity.BatteryPercentageGain
import entity.DailyBatteryStats
import entity.ScreenSession
import app.battery2.ThemeMode
import androidx.navigation.NavController
import app.battery3.backQueue
import app.battery3.destinationListeners
import app.cache.CacheLookup
import app.charging.BatteryDashboardViewModel
import app.charging.ChargeLimitViewModel
import app.charging.RetentionCleanupContinuation
import app.charging.ui.ActivityBinder
import app.collections.CacheStore
import app.collections.ListHolder
import app.collections.ValueCallback
import app.compose.DisposableEffectResult
import di.AppComponent
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import app.database.CursorUtils
import app.decode.AbstractValueDecoder
import app.draw.CanvasScope
import app.geometry.RoundedBounds
import app.graphics.PackedOffset
import app.graphics.PixelDensity
import app.images.AdRequestModel
import app.startup.SuspendTask
import app.jobs.JobRunner
import app.lifecycle.LifecycleObserverAdapter
import app.logging.AppLog
import sdk.MessagingSdk
import app.overlay.HighlightTarget
import app.paint.ColorValues
import app.paint.PathShape
import app.paint.Paths
import app.paint.SolidFill
import app.result.ActivityRequester
import androidx.sqlite.SQLiteConnection
import app.state.IntStateHolder
import app.state.LifecycleState
import app.state.MutableStateHolder
import app.state.ResultHolder
import app.state.ValueRecorder
import app.text.font.CacheKey
import app.text.font.CacheValue
import app.text.font.FontCacheEntry
import app.font.FontSpec as FontEntry
import app.text.font.FontListFamily
import app.text.font.FontLoadAsync
import app.text.font.FontLoadResult
import app.text.font.FontLoader
import app.text.font.FontLoaderJob
import app.text.font.FontRequestKey
import app.text.font.GenericFamily
import app.text.font.TypefaceFamily
import app.text.font.TypefaceLoader
import app.font.FontStyle as WeightSpec
import app.update.UpdateFlow
import app.update.UpdateFlowManager
import app.update.UpdateInfo
import app.util.ScreenUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.calvetec.batteryrepairlife.R
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/**
 * The caseId picks the branch, and captureA, captureB and the argument must have the types that
 * branch casts them to; a mismatch throws ClassCastException at the cast, before any side effect
 * of that branch. Any caseId without its own branch falls into the final update-flow branch.
 */
class SwitchLambda(val caseId: Int, val captureA: Any?, val captureB: Any?) : (Any?) -> Any? {

    /**
     * The meaning of p1 depends on caseId: a consent object, a SQLite connection, a callback, a
     * number, a drawing scope or an update info. Branches with no useful result return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val action = this.captureA as () -> Any?
                val adManager = this.captureB as AdManager
                val consentInformation = p1 as ConsentInformation
                // The launch only schedules the task on the background dispatcher, so the action
                // on the next line runs without waiting for it to finish.
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineDispatchers.background), null, null, SuspendTask(consentInformation, adManager, 2), 3)
                action.invoke()
                // The event is tracked only when the status equals RESULT_OK; the action has
                // already run whatever the status.
                if (consentInformation.status == ConsentStatus.RESULT_OK) {
                    MessagingSdk.get().analytics.trackEvent("First_consent_accepted")
                }
                return Unit
            }
            1 -> {
                val triple = this.captureA as TaggedHolder
                val list: ArrayList<Any?> = this.captureB as ArrayList<Any?>
                val db = p1 as SQLiteConnection
                val insertAdapter = triple.second as EntityInsertAdapter
                // One statement is prepared once and reused for every row. nullif(?, 0) binds an
                // id of 0 as SQL NULL, so new entities need no id of their own; OR ABORT makes a
                // constraint failure throw out of step().
                val statement = db.prepare("INSERT OR ABORT INTO `app_usage_per_drop` (`id`,`dropId`,`packageName`,`appName`,`foregroundTimeMillis`,`backgroundTimeMillis`,`categoryMultiplier`,`batteryScore`,`percentageShare`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)")
                try {
                    val size = list.size
                    var i = 0
                    while (i < size) {
                        val element = list.get(i)
                        // The index moves forward before the null check, so a null element is
                        // skipped without stalling the loop.
                        i++
                        if (element != null) {
                            insertAdapter.bind(statement, element)
                            statement.step()
                            // reset() clears the finished execution so the same statement can be
                            // bound and stepped for the next element.
                            statement.reset()
                        }
                    }
                } catch (t: Throwable) {
                    // Rethrowing inside try with close in finally means the statement is closed,
                    // with the failure passed along, before the original throwable leaves the
                    // branch; rows stepped before the failure are not undone here.
                    try {
                        throw t
                    } finally {
                        CacheLookup.close(statement, t)
                    }
                }
                // Reached only when every element was written, so the statement is closed exactly
                // once on either path.
                CacheLookup.close(statement, null)
                return Unit
            }
            2 -> {
                val dao = this.captureA as BatteryDetailsDao
                val batteryDetails = this.captureB as BatteryDetails
                val db = p1 as SQLiteConnection
                (dao.adapter as EntityInsertAdapter).insert(db, batteryDetails)
                return Unit
            }
            3 -> {
                val databaseHolder = this.captureA as DatabaseHolder
                val entity0 = this.captureB as BatteryPercentageDrop
                val db = p1 as SQLiteConnection
                // Returns the value from insertAndReturnId, so the caller gets the id of the new
                // drop row; cases 4 and 7 do the same for gains and screen sessions.
                return (databaseHolder.second as EntityInsertAdapter).insertAndReturnId(db, entity0)
            }
            4 -> {
                val codec = this.captureA as BatteryGainDao
                val gain = this.captureB as BatteryPercentageGain
                val db = p1 as SQLiteConnection
                val insertAdapter = codec.adapter as EntityInsertAdapter
                return insertAdapter.insertAndReturnId(db, gain)
            }
            5 -> {
                val prefsHolder = this.captureA as DailyStatsDao
                val dailyBatteryStats = this.captureB as DailyBatteryStats
                val db = p1 as SQLiteConnection
                (prefsHolder.adapter as EntityInsertAdapter).insert(db, dailyBatteryStats)
                return Unit
            }
            6 -> {
                val startDate = this.captureA as String
                val endDate = this.captureB as String
                val db = p1 as SQLiteConnection
                // Both bounds are inclusive and bound as text, so rows are filtered by string
                // order of date. Dates of one fixed-width format sort the same as calendar order;
                // mixed formats do not.
                val statement = db.prepare(
                    "\n        SELECT * FROM daily_battery_stats\n        WHERE date >= ? AND date <= ?\n        ORDER BY date ASC\n    "
                )
                try {
                    statement.bindText(1, startDate)
                    statement.bindText(2, endDate)
                    // Column positions are looked up once before the loop; a missing column throws
                    // here instead of during row reading.
                    val columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(statement, "id")
                    val columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(statement, "date")
                    val columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(statement, "totalDrain")
                    val columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(statement, "totalActiveTimeMillis")
                    val columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(statement, "totalStandbyTimeMillis")
                    val columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(statement, "screenOnTimeMillis")
                    val columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(statement, "chargingSessionCount")
                    val columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(statement, "totalChargeGained")
                    val columnIndexOrThrow9 = CursorUtils.getColumnIndexOrThrow(statement, "maxTemperature")
                    val columnIndexOrThrow10 = CursorUtils.getColumnIndexOrThrow(statement, "avgTemperature")
                    val destination = ArrayList<DailyBatteryStats>()
                    // Each step() moves to the next row and returns false after the last, so no
                    // matching rows gives an empty list rather than null.
                    while (statement.step()) {
                        val tmp0 = statement.getLong(columnIndexOrThrow)
                        // date is the only column checked for NULL; the others are read as longs,
                        // and a NULL in them comes back from getLong without a check.
                        val tmp1 = if (statement.isNull(columnIndexOrThrow2)) null else statement.getText(columnIndexOrThrow2)
                        destination.add(
                            DailyBatteryStats(
                                id = tmp0,
                                date = tmp1,
                                totalDrain = statement.getLong(columnIndexOrThrow3).toInt(),
                                totalActiveTimeMillis = statement.getLong(columnIndexOrThrow4),
                                totalStandbyTimeMillis = statement.getLong(columnIndexOrThrow5),
                                screenOnTimeMillis = statement.getLong(columnIndexOrThrow6),
                                chargingSessionCount = statement.getLong(columnIndexOrThrow7).toInt(),
                                totalChargeGained = statement.getLong(columnIndexOrThrow8).toInt(),
                                maxTemperature = statement.getLong(columnIndexOrThrow9).toInt(),
                                avgTemperature = statement.getLong(columnIndexOrThrow10).toInt(),
                            )
                        )
                    }
                    return destination
                } finally {
                    // The finally block closes the statement on both the normal return and on any
                    // exception from binding or reading.
                    statement.close()
                }
            }
            7 -> {
                val divRuntimeHelper = this.captureA as DivRuntimeHelper
                val screenSession = this.captureB as ScreenSession
                val db = p1 as SQLiteConnection
                val insertAdapter = divRuntimeHelper.second as EntityInsertAdapter
                return insertAdapter.insertAndReturnId(db, screenSession)
            }
            8 -> {
                val snapshotLock = this.captureA as SnapshotLock
                val appSettings = this.captureB as AppSettings
                val db = p1 as SQLiteConnection
                (snapshotLock.target as EntityInsertAdapter).insert(db, appSettings)
                return Unit
            }
            9 -> {
                val navController = this.captureA as NavController
                val context = this.captureB as Context
                val activityBinder = ActivityBinder(context)
                // The binder is added as a destination listener first, so it also hears every
                // later navigation.
                navController.destinationListeners.add(activityBinder)
                // With a non-empty back stack the binder is told about the current top destination
                // at once, instead of waiting for the next navigation to learn where the
                // controller is.
                if (navController.backQueue.isNotEmpty()) {
                    val lastEntry = navController.backQueue.last()
                    val destination = lastEntry.destination
                    lastEntry.arguments
                    activityBinder.resetAndNotify(navController, destination)
                }
                // The returned result carries the controller and the binder, so disposing it has
                // both objects the hookup used.
                return DisposableEffectResult(4, navController, activityBinder)
            }
            10 -> {
                val recorder = this.captureA as ValueRecorder
                val valueCallback = this.captureB as ValueCallback?
                recorder.record(p1)
                valueCallback?.onValue(p1)
                return Unit
            }
            11 -> {
                val holder = this.captureA as ResultHolder
                val primary = this.captureB as Throwable?
                val secondary = p1 as Throwable?
                synchronized(holder.stateLock) {
                    // A second failure is attached to the first only when both exist and the
                    // second is not a cancellation. If primary is null, closeCause becomes null
                    // even when secondary is not.
                    if (primary != null && secondary != null && secondary !is CancellationException) {
                        primary.addSuppressed(secondary)
                    }
                    holder.closeCause = primary
                    holder.state.set(LifecycleState.ShutDown)
                }
                return Unit
            }
            12 -> {
                val fontLoader = this.captureA as FontLoader
                val key = this.captureB as FontRequestKey
                val callback = p1 as (Any?) -> Any?
                val resolver = fontLoader.resolver
                val platformLoader = fontLoader.platformLoader
                val fallback = fontLoader.fallback
                // Only a FontListFamily goes through the matching below; any other family leaves
                // loadResult null and is handled by the platform typeface path after this block.
                val family = key.family
                var loadResult: Any?
                if (family !is FontListFamily) {
                    loadResult = null
                } else {
                    val fontsList = family.fonts
                    val targetWeight = key.weight
                    val targetStyle = key.style
                    var bestMatches = ArrayList<FontEntry>(fontsList.size)
                    // First pass keeps fonts whose weight and style both equal the request. If any
                    // survive, the weight search below is skipped and the first of them is used.
                    for (index in fontsList.indices) {
                        val entry = fontsList[index]
                        // Exact matches need both the requested weight and the requested style.
                        if (entry.weight == targetWeight && entry.style == targetStyle) {
                            bestMatches.add(entry)
                        }
                    }
                    if (bestMatches.isEmpty()) {
                        val styleMatches = ArrayList<FontEntry>(fontsList.size)
                        for (index in fontsList.indices) {
                            val entry = fontsList[index]
                            if (entry.style == targetStyle) {
                                styleMatches.add(entry)
                            }
                        }
                        // With no font in the requested style, the whole font list is searched.
                        val candidateValid: List<FontEntry> = if (styleMatches.isNotEmpty()) styleMatches else fontsList
                        val lowerComparison = targetWeight.compareTo(WeightSpec.lowerThreshold)
                        val targetWeightInt = targetWeight.value
                        // The target weight is compared with two thresholds on WeightSpec: below
                        // lowerThreshold, above upperThreshold, or in between. Each range walks
                        // the candidates differently.
                        if (lowerComparison < 0) {
                            // Light weights prefer the closest lighter font, then the closest heavier one
                            var bestLt: WeightSpec? = null
                            var bestGt: WeightSpec? = null
                            // Each loop keeps the heaviest weight below the target in bestLt and
                            // the lightest weight above it in bestGt. A weight that is neither
                            // lower nor higher equals the target; it sets both and stops the loop
                            // early.
                            for (index in candidateValid.indices) {
                                val entryWeight = candidateValid[index].weight
                                val weightInt = entryWeight.value
                                if (weightInt.compareTo(targetWeightInt) < 0) {
                                    if (bestLt == null || weightInt.compareTo(bestLt.value) > 0) {
                                        bestLt = entryWeight
                                    }
                                } else {
                                    if (weightInt.compareTo(targetWeightInt) <= 0) {
                                        bestLt = entryWeight
                                        bestGt = bestLt
                                        break
                                    }
                                    if (bestGt == null || weightInt.compareTo(bestGt.value) < 0) {
                                        bestGt = entryWeight
                                    }
                                }
                            }
                            // Light targets use bestGt only when no lighter weight exists.
                            // Example: target 300 with candidates 100, 200 and 500 picks 200;
                            // candidates 500 and 700 pick 500.
                            if (bestLt == null) {
                                bestLt = bestGt
                            }
                            // Every candidate with the chosen weight is kept, so several fonts
                            // sharing that weight all stay in bestMatches and the first one in
                            // list order wins later.
                            bestMatches = ArrayList(candidateValid.size)
                            for (index in candidateValid.indices) {
                                val entry = candidateValid[index]
                                if (entry.weight == bestLt) {
                                    bestMatches.add(entry)
                                }
                            }
                        } else {
                            val upper = WeightSpec.upperThreshold
                            // Targets above upperThreshold use the same walk as the light case but
                            // the opposite preference.
                            if (targetWeight.compareTo(upper) > 0) {
                                // Heavy weights prefer the closest heavier font, then the closest lighter one
                                var bestLt: WeightSpec? = null
                                var bestGt: WeightSpec? = null
                                for (index in candidateValid.indices) {
                                    val entryWeight = candidateValid[index].weight
                                    val weightInt = entryWeight.value
                                    if (weightInt.compareTo(targetWeightInt) < 0) {
                                        if (bestLt == null || weightInt.compareTo(bestLt.value) > 0) {
                                            bestLt = entryWeight
                                        }
                                    } else {
                                        if (weightInt.compareTo(targetWeightInt) <= 0) {
                                            bestLt = entryWeight
                                            bestGt = bestLt
                                            break
                                        }
                                        if (bestGt == null || weightInt.compareTo(bestGt.value) < 0) {
                                            bestGt = entryWeight
                                        }
                                    }
                                }
                                // Heavy targets prefer the closest heavier weight and drop back to
                                // the closest lighter one only when none is heavier. Example:
                                // target 800 with candidates 600 and 900 picks 900; with 600 and
                                // 700 it picks 700.
                                if (bestGt != null) {
                                    bestLt = bestGt
                                }
                                bestMatches = ArrayList(candidateValid.size)
                                for (index in candidateValid.indices) {
                                    val entry = candidateValid[index]
                                    if (entry.weight == bestLt) {
                                        bestMatches.add(entry)
                                    }
                                }
                            } else {
                                // Middle weights look among fonts up to the upper threshold first
                                var bestLt: WeightSpec? = null
                                var bestGt: WeightSpec? = null
                                for (index in candidateValid.indices) {
                                    val entryWeight = candidateValid[index].weight
                                    // In the middle range only fonts at or below upperThreshold
                                    // are considered in this pass, and among them the closest
                                    // heavier weight wins over the closest lighter one.
                                    if (entryWeight.value.compareTo(upper.value) <= 0) {
                                        val weightInt = entryWeight.value
                                        if (weightInt.compareTo(targetWeightInt) < 0) {
                                            if (bestLt == null || weightInt.compareTo(bestLt.value) > 0) {
                                                bestLt = entryWeight
                                            }
                                        } else {
                                            if (weightInt.compareTo(targetWeightInt) <= 0) {
                                                bestLt = entryWeight
                                                bestGt = bestLt
                                                break
                                            }
                                            if (bestGt == null || weightInt.compareTo(bestGt.value) < 0) {
                                                bestGt = entryWeight
                                            }
                                        }
                                    }
                                }
                                if (bestGt != null) {
                                    bestLt = bestGt
                                }
                                // bestLt is still null here only when no candidate was at or below
                                // upperThreshold; comparing weights with null then matches
                                // nothing, which leaves bestMatches empty and triggers the second
                                // pass.
                                bestMatches = ArrayList(candidateValid.size)
                                for (index in candidateValid.indices) {
                                    val entry = candidateValid[index]
                                    if (entry.weight == bestLt) {
                                        bestMatches.add(entry)
                                    }
                                }
                                // Second pass for middle targets: search only weights at or above
                                // upperThreshold, again preferring the closest heavier weight.
                                // Example: target in range with only heavier fonts above the
                                // threshold picks the lightest of them.
                                if (bestMatches.isEmpty()) {
                                    val lowerBound: WeightSpec? = WeightSpec.upperThreshold
                                    var fallbackLt: WeightSpec? = null
                                    var fallbackGt: WeightSpec? = null
                                    for (index in candidateValid.indices) {
                                        val entryWeight = candidateValid[index].weight
                                        if (lowerBound == null || entryWeight.value.compareTo(lowerBound.value) >= 0) {
                                            val weightInt = entryWeight.value
                                            if (weightInt.compareTo(targetWeightInt) < 0) {
                                                if (fallbackLt == null || weightInt.compareTo(fallbackLt.value) > 0) {
                                                    fallbackLt = entryWeight
                                                }
                                            } else {
                                                if (weightInt.compareTo(targetWeightInt) <= 0) {
                                                    fallbackLt = entryWeight
                                                    fallbackGt = fallbackLt
                                                    break
                                                }
                                                if (fallbackGt == null || weightInt.compareTo(fallbackGt.value) < 0) {
                                                    fallbackGt = entryWeight
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackGt != null) {
                                        fallbackLt = fallbackGt
                                    }
                                    bestMatches = ArrayList(candidateValid.size)
                                    for (index in candidateValid.indices) {
                                        val entry = candidateValid[index]
                                        if (entry.weight == fallbackLt) {
                                            bestMatches.add(entry)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val fontCache = resolver.cache
                    val result: Pair<List<FontEntry>?, Any?>
                    // bestMatches is empty only when the candidate list is empty, that is, when
                    // the family has no fonts; that case goes straight to the fallback.
                    if (bestMatches.size > 0) {
                        val matchedEntry = bestMatches[0]
                        // Cached outcome first; otherwise load the font and remember the outcome
                        val cached = synchronized(fontCache.lock) {
                            val cacheKey = CacheKey(matchedEntry)
                            // resultCache is checked first, then permanentCache. A found holder
                            // counts as a hit even when the value it wraps is null.
                            var value = (fontCache.resultCache as ListHolder).get(cacheKey) as CacheValue?
                            if (value == null) {
                                value = (fontCache.permanentCache as CacheStore).lookup(cacheKey) as CacheValue?
                            }
                            value
                        }
                        val loadedFont: Any?
                        if (cached != null) {
                            loadedFont = cached.value
                        } else {
                            var freshFont: Any?
                            try {
                                // Any Exception from the platform load is swallowed, and the
                                // fallback for the whole request key supplies the font instead.
                                freshFont = platformLoader.loadBlocking(matchedEntry)
                            } catch (e: Exception) {
                                freshFont = fallback.invoke(key)
                            }
                            val cacheKey = CacheKey(matchedEntry)
                            synchronized(fontCache.lock) {
                                // A null outcome goes into permanentCache as a holder with a null
                                // value, while a real font goes into resultCache. Later lookups
                                // then find the null holder and go straight to the fallback
                                // without calling the loader again.
                                if (freshFont == null) {
                                    (fontCache.permanentCache as CacheStore).store(cacheKey, CacheValue(null))
                                } else {
                                    (fontCache.resultCache as ListHolder).put(cacheKey, CacheValue(freshFont))
                                }
                            }
                            loadedFont = freshFont
                        }
                        val typeface = if (loadedFont == null) {
                            fallback.invoke(key)
                        } else {
                            loadedFont
                        }
                        // The chosen font is passed with the requested weight, style and synthesis
                        // setting, so the returned typeface can differ from the stored font when
                        // the match was not exact.
                        val mappedTypeface = AbstractValueDecoder.adjustTypefaceStyle(key.synthesis, typeface, matchedEntry, key.weight, key.style)
                        result = Pair(null, mappedTypeface)
                    } else {
                        val typeface = fallback.invoke(key)
                        result = Pair(null, typeface)
                    }
                    val pendingFonts = result.first
                    val initialTypeface = result.second
                    if (pendingFonts == null) {
                        loadResult = FontLoadResult(initialTypeface, true)
                    } else {
                        val fontLoaderJob = FontLoaderJob(pendingFonts, initialTypeface, key, resolver.cache, callback, platformLoader)
                        CoroutineLauncher.launch(resolver.scope, null, CoroutineStart.UNDISPATCHED, JobRunner(fontLoaderJob, null, 7), 1)
                        loadResult = FontLoadAsync(fontLoaderJob)
                    }
                }

                // Non-list families, and a null family, are resolved by the platform typeface
                // loader.
                if (loadResult == null) {
                    val fontLoaderImpl = fontLoader.platformHolder.typefaces as TypefaceLoader
                    val variation = key.family
                    val style = key.style
                    val weight = key.weight
                    val cacheResult: FontLoadResult?
                    if (variation != null && variation !is GenericFamily) {
                        if (variation !is TypefaceFamily) {
                            cacheResult = null
                        } else {
                            val typeface: Typeface = fontLoaderImpl.createNamed(variation, weight, style)
                            cacheResult = FontLoadResult(typeface, true)
                        }
                    } else {
                        val typeface: Typeface = fontLoaderImpl.createDefault(weight, style)
                        cacheResult = FontLoadResult(typeface, true)
                    }
                    if (cacheResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    loadResult = cacheResult
                }
                return loadResult
            }
            13 -> {
                val snapshotLock = this.captureA as SnapshotLock
                val key = this.captureB as FontRequestKey
                val result = p1 as FontCacheEntry
                synchronized(snapshotLock.lock) {
                    // A cacheable result replaces any entry for the key, and a non-cacheable one
                    // removes it, so an older stored entry never outlives a newer result that
                    // should not be kept.
                    if (result.isCacheable()) {
                        (snapshotLock.target as ListHolder).put(key, result)
                    } else {
                        (snapshotLock.target as ListHolder).remove(key)
                    }
                }
                return Unit
            }
            14 -> {
                val callback = this.captureA as (Any?) -> Any?
                val state = this.captureB as IntStateHolder
                val float0 = p1 as Float
                // roundToInt rounds halves upward: 2.5 becomes 3, 2.4 becomes 2, and -2.5 becomes
                // -2. A NaN argument throws IllegalArgumentException.
                val nearest = float0.roundToInt()
                // The integer state is written only when the rounded value changes, so small moves
                // within one step do not write the state again.
                if (nearest != state.getIntValue()) {
                    state.setIntValue(nearest)
                }
                // The callback always gets the unrounded float, even when the integer state did
                // not change.
                callback.invoke(float0)
                return Unit
            }
            15 -> {
                val adRequestModel = this.captureA as AdRequestModel
                val purchase = this.captureB as Purchase
                val billingResult = p1 as BillingResult
                // Success and failure are only logged, at different levels with the response code;
                // nothing is retried here.
                val isSuccess = ScreenUtils.isSuccess(billingResult)
                if (isSuccess) {
                    adRequestModel.logger().debug("Auto Acknowledge " + purchase + " result: " + billingResult.responseCode)
                } else {
                    adRequestModel.logger().error("Auto Acknowledge " + purchase + " failed " + billingResult.responseCode)
                }
                return Unit
            }
            16 -> {
                val chargeLimitViewModel = this.captureA as ChargeLimitViewModel
                val context = this.captureB as Context
                val myPercent = p1 as Int
                // The coroutine runs in the view model's scope, so it is cancelled with the view
                // model; the toast below is shown right away, without waiting for it.
                CoroutineLauncher.launch(chargeLimitViewModel.viewModelScope, null, null, RetentionCleanupContinuation(chargeLimitViewModel, myPercent, null, 0), 3)
                Toast.makeText(context, R.string.set_successfully, Toast.LENGTH_SHORT).show()
                // The follow-up call needs an AppCompatActivity; any other context kind skips it
                // without error.
                val activity = context as? AppCompatActivity
                if (activity != null) {
                    AppLog.root.debug("onHappyMoment: Activity=%s", activity.javaClass.simpleName)
                    AppComponent.onHappyMoment(MessagingSdk.get(), activity, 1000, 8)
                }
                return Unit
            }
            17 -> {
                val context = this.captureA as Context
                val requester = this.captureB as ActivityRequester
                val style = p1 as Int
                val intent = Intent(context, ChargingAnimationActivity::class.java)
                // The preview flag and the chosen animation id travel as extras; the started
                // activity reads them by these exact key strings.
                intent.putExtra("is_preview_mode", true)
                intent.putExtra("animation_id", style)
                requester.launch(intent)
                return Unit
            }
            18 -> {
                val context = this.captureA as Context
                val viewModel = this.captureB as BatteryDashboardViewModel
                // When the context is not a LifecycleOwner the observer is never added, and the
                // returned result carries a null owner.
                val lifecycleOwner = context as? LifecycleOwner
                val observer = LifecycleObserverAdapter(viewModel, 1)
                lifecycleOwner?.lifecycle?.addObserver(observer)
                return DisposableEffectResult(6, lifecycleOwner, observer)
            }
            19 -> {
                val autoUnlockState = this.captureA as MutableStateHolder
                val isSupportedState = this.captureB as MutableStateHolder
                val mode = p1 as ThemeMode
                autoUnlockState.setValue(mode)
                // Every mode choice also sets the second state to false, so the two states change
                // together on each call.
                isSupportedState.setValue(false)
                return Unit
            }
            20 -> {
                val orangeClick = this.captureA as PixelDensity
                val orangePainter = this.captureB as HighlightTarget
                val contentScope = p1 as CanvasScope
                // The corner radius is 12 in the density's own units, turned into pixels, so it
                // scales with screen density.
                val d = orangeClick.toPx(12)
                // The target's origin is mapped to root coordinates and returned packed in a Long:
                // x float bits in the high 32 bits, y float bits in the low 32.
                val targetSize = orangePainter.coordinates.toRootPosition(0L)
                val t1 = orangePainter.coordinates.size()
                val builder = Paths.create()
                // Offsets and sizes are two 32-bit halves packed into one Long
                val xBits = (targetSize shr 32).toInt()
                val left = java.lang.Float.intBitsToFloat(xBits)
                val inset = 0f
                // Masking with 0xffffffff keeps only the low half before conversion, giving the y
                // float bits.
                val yBits = (targetSize and 0xffffffffL).toInt()
                val top = java.lang.Float.intBitsToFloat(yBits) - inset
                // The size Long packs two Ints, width in the high half and height in the low half,
                // which are added as pixel counts to the origin.
                val right = java.lang.Float.intBitsToFloat(xBits) + (t1 shr 32).toInt() + inset
                val bottom = java.lang.Float.intBitsToFloat(yBits) + (t1 and 0xffffffffL).toInt() + inset
                // The same radius bits go in both halves, so each corner gets equal x and y radii.
                val cornerRadius = (java.lang.Float.floatToRawIntBits(d).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(d).toLong() and 0xffffffffL)
                PathShape.addRoundRect(builder, RoundedBounds(left - inset, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                val scope = contentScope.drawContext()
                val packed = scope.size()
                // save and restore are paired through try/finally, so the clip from this path
                // never leaks into later drawing, even if drawing throws.
                scope.canvas().save()
                try {
                    scope.transform.context.canvas().clipPath(builder, 0)
                    // The overlay is black at 60% alpha, drawn from offset zero and limited by the
                    // clip set just above.
                    val solid = ColorValues.withAlpha(ColorValues.black, 0.6f)
                    CanvasScope.drawRect(
                        contentScope,
                        SolidFill(solid),
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL),
                        0L,
                        0.0f,
                        null,
                        124
                    )
                } finally {
                    scope.canvas().restore()
                    // The draw context size read before drawing is written back, so any change
                    // made during drawRect is undone.
                    scope.setSize(packed)
                }
                return Unit
            }
            21 -> {
                val animX = this.captureA as AnimatedValue
                val animY = this.captureB as AnimatedValue
                // Each animated value is rounded to whole pixels before packing. Example: 3.6 and
                // -0.7 become 4 and -1.
                val xVal = (animX.currentValue() as Number).toFloat().roundToInt()
                val yVal = (animY.currentValue() as Number).toFloat().roundToInt()
                // The low-half mask stops a negative y from sign-extending over x. Example: x 3
                // and y -1 pack to 0x00000003FFFFFFFF.
                val packed = (xVal.toLong() shl 32) or (yVal.toLong() and 0xffffffffL)
                return PackedOffset(packed)
            }
            else -> {
                val manager = this.captureA as UpdateFlowManager
                val activity = this.captureB as PHSplashActivity
                val info = p1 as UpdateInfo
                // Only info whose availability equals 3 restarts the flow; any other value returns
                // Unit with nothing done.
                if (info.availability == 3) {
                    val log = AppLog.root
                    // The tag is set on the root log just before the debug line, so the message is
                    // written under that tag.
                    log.tag("PremiumHelper")
                    log.debug("UpdateManager: resuming update flow " + info)
                    // The flow is started for the splash activity with a new UpdateFlow, and the
                    // SDK is told afterwards, so it hears only about flows that were actually
                    // started.
                    manager.startFlow(info, activity, UpdateFlow.create())
                    MessagingSdk.get().onUpdateFlowResumed()
                }
                return Unit
            }
        }
    }
}
