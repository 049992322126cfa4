package app.runtime

/** Effects generated code starts through its composer. */
object Effects {
    fun launched(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: ComposerImpl) =
        (composer as EffectHost).launched(key1, key2, block)

    fun disposable(key: Any?, effect: (Any?) -> Any?, composer: ComposerImpl) =
        (composer as EffectHost).disposable(key, effect)

    /** A composer that runs effects. */
    interface EffectHost {
        fun launched(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?)

        fun disposable(key: Any?, effect: (Any?) -> Any?)
    }
}
