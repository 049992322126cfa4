/*
 * Calls ResourceLoadCoroutine's invoke directly with a stub continuation, in two setups. One
 * writes or removes a preference key and notifies the SettingsStore listeners. The other loads
 * fonts for a Lottie composition from assets.
 */
package app.resource

import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MutablePrefs
import prefs.PrefKey
import settings.SettingsStore

@RunWith(RobolectricTestRunner::class)
class ResourceLoadCoroutineTest {

    @Test
    fun prefsCaseWritesOrRemovesTheKeyAndTellsTheListeners() {
        val store = SettingsStore()
        var told = 0
        // Counts listener calls; both the write and the removal must notify.
        store.listeners.add { told++ }
        val prefs = MutablePrefs()
        val key = PrefKey<Any?>("unit")

        ResourceLoadCoroutine("F", key, store, null, 3).invoke(prefs, ContinuationStub)
        assertEquals("F", prefs.map[key])
        // A null value removes the key instead of storing null.
        ResourceLoadCoroutine(null, key, store, null, 3).invoke(prefs, ContinuationStub)
        assertEquals(false, prefs.map.containsKey(key))
        assertEquals(2, told)
    }

    @Test
    fun fontCaseLeavesAFontWithoutItsAssetUntouched() {
        // Minimal Lottie JSON with no layers and a single font entry, whose file the loader will
        // not find under fonts/.
        val json = """{"v":"5.7.0","fr":30,"ip":0,"op":60,"w":10,"h":10,"layers":[],
            "fonts":{"list":[{"fName":"Digits-Bold","fFamily":"Digits","fStyle":"Bold","ascent":75}]}}"""
        val composition = LottieCompositionFactory.fromJsonStringSync(json, null).value!!
        val context = RuntimeEnvironment.getApplication()
        ResourceLoadCoroutine(composition, context, "fonts/", ".ttf", null, 0).invoke(null, ContinuationStub)
        // When no file is found, the font's typeface stays null.
        assertNull(composition.fonts.values.single().typeface)
    }

    /**
     * Continuation that ignores its result, enough to call the suspend lambda's invoke without a
     * running coroutine.
     */
    private object ContinuationStub : kotlin.coroutines.Continuation<Any?> {
        override val context = kotlin.coroutines.EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }
}
