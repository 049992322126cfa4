package A1

/** Where font callbacks run. */
typealias g_2 = java.util.concurrent.Executor
