/*
 * Checks that invoking ConnectionTimeoutAction over two single-entry pools ends in an SQLException
 * instead of returning, and that the exception's message contains the sentence about timing out on
 * a reader connection; reaching fail means the action returned normally.
 */
package app.battery.chart

import android.database.SQLException
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pool.ConnectionPools

@RunWith(RobolectricTestRunner::class)
class ConnectionTimeoutActionTest {

    @Test
    fun timeoutThrowsTheBuiltMessage() {
        val pools = ConnectionPools(ConnectionPools.Pool(listOf("w0")), ConnectionPools.Pool(listOf("r0")))
        try {
            ConnectionTimeoutAction(2, pools, true).invoke()
            fail("timeout returned")
        } catch (e: SQLException) {
            assertTrue(e.message!!.contains("Timed out attempting to acquire a reader connection."))
        }
    }
}
