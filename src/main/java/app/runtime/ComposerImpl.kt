package app.runtime

import app.platform.CompositionLocals

/** The composer's calls generated code makes: groups, remembered values, change checks, locals. */
interface ComposerImpl : Composer {
    fun startGroup(key: Int)

    fun endGroup(replaceable: Boolean)

    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    fun changed(value: Any?): Boolean

    fun changedInstance(value: Any?): Boolean

    fun consume(local: CompositionLocals.Local): Any?

    fun skipping(): Boolean

    fun skipToGroupEnd()
}
