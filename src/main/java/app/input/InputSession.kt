package app.input

import kotlinx.coroutines.Job

/** An exclusive session: the job running it and the value it holds. */
class InputSession(val job: Job, val value: Any?)
