package checks

import com.calvetec.batteryrepairlife.App
import kotlin.coroutines.Continuation

/** Answers whether a check passes for the app: a Boolean, or COROUTINE_SUSPENDED. */
interface StatusChecker {
    fun check(app: App, continuation: Continuation<Any?>): Any?

    companion object {
        lateinit var instance: StatusChecker
    }
}
