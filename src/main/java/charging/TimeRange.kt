package charging

/** The span the charge history chart shows. */
enum class TimeRange { DAY, WEEK, MONTH }
