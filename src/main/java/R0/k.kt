package R0

/** The kind of an annotation range as saved. */
enum class k { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }
