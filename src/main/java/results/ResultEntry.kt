package results

/** One result of a list run: its kind and value. */
class ResultEntry(val kind: Int, val value: Any?)
