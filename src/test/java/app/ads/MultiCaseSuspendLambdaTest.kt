/*
 * Runs MultiCaseSuspendLambda for four of its cases, chosen by the leading case number, and reads
 * their effects back directly. Case 5 writes a temperature unit into a state and case 4 copies a
 * reading's temperature. Case 3 takes ad revenue extras, and case 17 zips files. Each lambda is
 * invoked with null and completes inside runBlocking before its assertion.
 */
package app.ads

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.battery.chart.TemperatureUnit
import app.battery.state.BatteryReading
import app.battery.state.BatteryStateSource
import com.singular.sdk.Singular
import android.os.Bundle
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiCaseSuspendLambdaTest {

    @Test
    fun temperatureCasesUpdateTheUnitAndTheReading() = runBlocking {
        val unit = mutableStateOf(TemperatureUnit.CELSIUS)
        // Switching both ways shows that case 5 sets the given unit rather than toggling the
        // current one.
        MultiCaseSuspendLambda(5, TemperatureUnit.FAHRENHEIT, unit).invoke(null)
        assertEquals(TemperatureUnit.FAHRENHEIT, unit.value)
        MultiCaseSuspendLambda(5, TemperatureUnit.CELSIUS, unit).invoke(null)
        assertEquals(TemperatureUnit.CELSIUS, unit.value)

        val temperature = mutableFloatStateOf(0f)
        // The source is a lambda returning a fixed reading, so the float state must end at exactly
        // 41.5.
        MultiCaseSuspendLambda(4, BatteryStateSource { BatteryReading(41.5f) }, temperature).invoke(null)
        assertEquals(41.5f, temperature.floatValue)
    }

    @Test
    fun adRevenueIsNotReportedWhileSingularIsOff() = runBlocking {
        val extras = Bundle().apply {
            putFloat("value", 0.02f)
            putString("mediation", "applovin")
        }
        // A revenue of 0.02 with a mediation name is handed to case 3, and the empty revenue list
        // shows nothing reached Singular while it is off.
        MultiCaseSuspendLambda(3, null, extras).invoke(null)
        assertTrue(Singular.adRevenues.isEmpty())
    }

    @Test
    fun zipCaseStoresEachFileUnderItsName() = runBlocking {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val a = File(dir, "a.log").apply { writeText("first") }
        val b = File(dir, "b.log").apply { writeText("second") }
        val out = File(dir, "logs.zip")
        // Case 17 takes the zip path first and the input paths second; entries keep the input
        // order and carry bare file names, not the cache directory path.
        MultiCaseSuspendLambda(17, out.path, listOf(a.path, b.path)).invoke(null)
        ZipFile(out).use { zip ->
            assertEquals(listOf("a.log", "b.log"), zip.entries().toList().map { it.name })
            assertEquals("second", zip.getInputStream(zip.getEntry("b.log")).reader().readText())
        }
    }
}
