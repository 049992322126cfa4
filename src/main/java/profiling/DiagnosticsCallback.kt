package profiling

/** Told the diagnostics and result codes of a profile install. */
interface DiagnosticsCallback {
    fun logDiagnostic()

    fun onResult(i: Int, data: Any?)
}
