// Stand-in for Firebase Sessions' settings-fetch failure callback (served by no registry here).
package app.callback

fun interface FetchFailureCallback {
    suspend fun invoke(message: String)
}
