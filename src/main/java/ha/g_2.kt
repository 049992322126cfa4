package ha

/** A function of four arguments, written as b: lazy item bodies taking the scope, index, composer and changed flags. */
interface g_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun b(scope: Any?, position: Any?, composer: Any?, changed: Any?): Any?

    override fun invoke(scope: Any?, position: Any?, composer: Any?, changed: Any?): Any? = b(scope, position, composer, changed)
}
