package oa

/** A pending result: d() completes it and returns its value. */
interface k {
    fun d(): Any?
}
