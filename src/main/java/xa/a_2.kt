package xa

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** Aborts a flow collection; b is the job of the collection it belongs to. */
class a_2(@JvmField val b: Job) : CancellationException("Flow was aborted, no more elements needed")
