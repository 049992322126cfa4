/*
 * Checks the consent callback: only a RESULT_OK status logs First_consent_accepted to the SDK
 * tracker, while the next-step lambda runs after both the error and the accepted result.
 */
package app.battery.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.MessagingSdk

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Test
    fun onlyAnAcceptedConsentSendsFirstConsentAcceptedAndTheNextStepRunsEitherWay() {
        val events = MessagingSdk.get().tracker.events
        val ads = AdManager(RuntimeEnvironment.getApplication(), AdManager.Config { null })
        var next = 0
        SwitchLambda(0, { next++ }, ads).invoke(ConsentInformation(ConsentStatus.ERROR))
        assertEquals(0, events.count { it == "First_consent_accepted" })
        SwitchLambda(0, { next++ }, ads).invoke(ConsentInformation(ConsentStatus.RESULT_OK))
        assertEquals(1, events.count { it == "First_consent_accepted" })
        // One call per status, so next counts both.
        assertEquals(2, next)
    }
}
