package motion

/** A motion that goes through numbered steps; tells the step it is at. */
fun interface MotionController {
    fun currentStep(): Int
}
