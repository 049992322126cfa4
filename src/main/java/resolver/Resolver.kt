package resolver

import display.Display

/** The keyframes of an animated value, asked by progress from 0 to 1. */
interface Resolver {
    fun isEmpty(): Boolean
    fun current(): Display
    fun hasChanged(progress: Float): Boolean
    fun isCached(progress: Float): Boolean
    fun startProgress(): Float
    fun endProgress(): Float
}
