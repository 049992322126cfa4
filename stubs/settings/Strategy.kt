// Stand-in for Crashlytics' stack-trace trimming strategy (served by no registry here).
package settings

interface Strategy {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
