// Stand-in for the PremiumHelper SDK's core object (served by no registry here): its registrar
// records the register requests it is handed.
package app.core

class PremiumCore private constructor() {
    val registrar = Registrar()

    class Registrar {
        val requests = mutableListOf<Boolean>()

        fun scheduleRegister(force: Boolean) {
            requests.add(force)
        }
    }

    companion object {
        private val instance = PremiumCore()

        @JvmStatic
        fun instance(): PremiumCore = instance
    }
}
