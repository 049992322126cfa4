// Stand-in for Play Core's in-app update options (served by no registry here): the immediate flow.
package app.update

class UpdateFlow private constructor(val type: Int) {
    companion object {
        @JvmStatic
        fun create(): UpdateFlow = UpdateFlow(1)
    }
}
