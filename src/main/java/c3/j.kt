package c3

/** Runs tasks. */
typealias j = java.util.concurrent.Executor
