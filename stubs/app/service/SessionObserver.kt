// Stand-in for a Firebase Sessions observer of session events (served by no registry here).
package app.service

import kotlinx.coroutines.flow.Flow

interface SessionObserver {
    val events: Flow<Any?>

    fun onEvent(event: Any?)
}
