/*
 * Wraps a Locale as a map or set key whose equality, hash and string form all use its language
 * tag, so locales with identical tags count as the same key.
 */
package app.locale

import java.util.Locale

internal class LocaleKey(private val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
