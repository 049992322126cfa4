/*
 * Walks the first-run flow: the launcher opens SplashActivity, which starts IntroActivity, and
 * three forward presses reach a page with the device battery card. Finishing the intro marks it
 * complete in MessagingSdk. It then opens StartLikeProActivity for a user with no active purchase
 * and no completed onboarding, and MainActivity otherwise.
 */
package com.calvetec.batteryrepairlife.ui.activity

import android.content.Context
import android.os.Build
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.saved.ActionInvoker
import com.zipoapps.premium.start_like_pro.StartLikeProActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.MessagingSdk
import testutil.ComposeTree
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunOpensTheIntroWhoseLastPageShowsTheDeviceBatteryCard() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        ComposeTree.idle()
        // On a first run, the splash's next activity is the intro.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component!!.className)

        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        ComposeTree.idle()
        val first = ComposeTree.texts(intro)
        assertTrue(first.toString(), first.contains("Track your battery"))
        // The forward button (an icon, no text) is the first clickable node; three presses reach the device page.
        repeat(3) {
            val forward = ComposeTree.nodes(intro).first {
                it.config.getOrNull(SemanticsActions.OnClick) != null && ComposeTree.texts(it).isEmpty()
            }
            forward.config[SemanticsActions.OnClick].action!!.invoke()
            // Two seconds of looper time let each page change settle before the forward button is
            // looked up again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        val card = ComposeTree.texts(intro)
        // The model line is built from Build.MANUFACTURER and Build.MODEL joined by a space.
        assertTrue(card.toString(), card.containsAll(listOf("Your device", "Device", "${Build.MANUFACTURER} ${Build.MODEL}", "Battery health")))
    }

    /**
     * Each call builds a fresh IntroActivity, while the shared preferences persist between calls,
     * so later calls see what the test wrote.
     */
    private fun finishIntro(): Pair<IntroActivity, String> {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        ComposeTree.idle()
        // After the ActionInvoker call, the class of the activity it led to is returned along with
        // the activity.
        ActionInvoker(activity, 11).invoke()
        return activity to shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun finishingRecordsTheIntroAndOffersPremiumOnlyToNewUsersWithoutPurchases() {
        val (activity, next) = finishIntro()
        assertTrue(MessagingSdk.getInstance().isIntroComplete())
        assertEquals(StartLikeProActivity::class.java.name, next)
        assertTrue(activity.isFinishing)

        val prefs = app.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)
        // With an active purchase, the premium offer is skipped.
        prefs.edit().putBoolean("has_active_purchase", true).commit()
        assertEquals(MainActivity::class.java.name, finishIntro().second)

        // With no purchase but onboarding already complete, the offer is also skipped.
        prefs.edit().putBoolean("has_active_purchase", false).putBoolean("is_onboarding_complete", true).commit()
        assertEquals(MainActivity::class.java.name, finishIntro().second)
    }
}
