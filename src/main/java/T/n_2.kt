package T

import app.battery.db.TaggedHolder
import kotlin.coroutines.Continuation

/** A drag body bound to the holder's drag scope. */
class n_2(private val holder: TaggedHolder, private val block: B.q_2, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = block.a(holder.first)
}
