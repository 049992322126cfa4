import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sdk.MessagingSdk
import testutil.ComposeTree
import java.io.File

/**
 * Starts the app as the launcher would, follows the screens it opens and writes the one it lands
 * on to target/start-screen.png. Run it alone: mvn test -Dtest=StartApp; with -DintroComplete=true the
 * intro counts as done, as after a first run, and the app lands on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("introComplete") == "true") {
            MessagingSdk.getInstance().preferences.edit().putBoolean("intro_complete", true).commit()
        }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            ComposeTree.idle()
            println("start: ${type.simpleName}")
            // The app's own screens only: a permission request (Dexter's) shows over the last one.
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className?.startsWith(app.packageName) == true } ?: break
        }
        val view = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: wrote $file")
    }
}
