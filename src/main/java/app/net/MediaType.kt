package app.net

import java.util.regex.Pattern

/**
 * A parsed media type such as "text/plain; charset=utf-8": the whole string, its type, and its
 * parameter names and values alternating.
 */
class MediaType(
    private val mediaType: String,
    val type: String,
    val parameterNamesAndValues: Array<String>,
) {

    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        /**
         * type/subtype at the start of a media type.
         */
        @JvmField
        val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        /**
         * One "; name=value" parameter; the value is a token or a quoted string.
         */
        @JvmField
        val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
