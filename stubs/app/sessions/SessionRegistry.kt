// Stand-in for Firebase Sessions' subscriber registry (served by no registry here): no
// subscriber is registered.
package app.sessions

import app.crash.CrashSessionSubscriber

object SessionRegistry {
    @JvmStatic
    fun getSubscribers(): Map<SubscriberName, CrashSessionSubscriber> = emptyMap()
}
