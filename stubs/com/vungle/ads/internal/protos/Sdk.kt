// Stand-in for Vungle's SDK report messages (served by no registry here): only the error reason
// and metric type kinds.
package com.vungle.ads.internal.protos

class Sdk {
    class SDKError {
        /** Why an error was reported. */
        enum class b_2 { UNKNOWN_ERROR }
    }

    class SDKMetric {
        /** What a metric measures. */
        enum class b_2 { UNKNOWN_METRIC_TYPE }
    }
}
