package app.work.util

import app.work.data.Data

/** Checks on work input and output data. */
object DataChecks {
    /** Checks that [data] survives copying unchanged. */
    @JvmStatic
    fun verify(data: Data) {
        check(Data(data) == data) { "Data changed when copied: $data" }
    }
}
