/*
 * Checks AppUtils helpers: whole-line rule lookup, length-prefixed protocol encoding and
 * stack-trace trimming, plus reading the ads provider from the messaging SDK configuration.
 */
package app.util

import config.AdsProvider
import okhttp3.Protocol
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.MessagingSdk

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun findRuleMatchesWholeRulesOnly() {
        // Rules are one per line; the labels, joined with dots, must equal a whole line, so "org"
        // finds nothing.
        val rules = "co.uk\ncom\nuk\n".toByteArray()
        fun labels(vararg parts: String) = parts.map { it.toByteArray() }.toTypedArray()
        assertEquals("co.uk", AppUtils.findRule(rules, labels("co", "uk"), 0))
        assertEquals("com", AppUtils.findRule(rules, labels("com"), 0))
        assertNull(AppUtils.findRule(rules, labels("org"), 0))
    }

    @Test
    fun protocolsAreLengthPrefixedWithoutHttp10() {
        val bytes = AppUtils.encodeProtocols(listOf(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2))
        // Each name is preceded by its byte length, 8 for "http/1.1" and 2 for "h2", and HTTP/1.0
        // is left out entirely.
        assertArrayEquals(byteArrayOf(8) + "http/1.1".toByteArray() + byteArrayOf(2) + "h2".toByteArray(), bytes)
    }

    @Test
    fun longStackTracesKeepTheirEnds() {
        val frames = Array(3000) { StackTraceElement("C", "m$it", "F", it) }
        val trimmed = AppUtils(0).trim(frames)
        assertEquals(1024, trimmed.size)
        assertEquals("m511", trimmed[511].methodName)
        // The 3000 frames shrink to 1024: the first 512 (m0 to m511) and the last 512, which start
        // at 3000 − 512 = 2488.
        assertEquals("m2488", trimmed[512].methodName)
        // A trace of 100 frames is under the limit and keeps its full length.
        assertEquals(100, AppUtils(0).trim(frames.copyOf(100).requireNoNulls()).size)
    }

    @Test
    fun adsProviderComesFromTheConfiguration() {
        val backend = AppUtils.resolveAdsProvider(MessagingSdk.getInstance().configuration)
        assertEquals(AdsProvider.APPLOVIN, backend.provider)
    }
}
