// Stand-in for the PremiumHelper SDK's remote configuration (com.zipoapps, served by no registry
// here): c the build configuration, e(param) a setting's value; nothing is fetched, so each
// setting answers its default.
package W8

class g_2(@JvmField val c: X5.e_2.Configuration) {
    fun e(param: T8.j.Param): Any = param.b
}
