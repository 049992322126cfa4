package app.model

/**
 * The type a value is declared with in its data format.
 */
enum class FormatKind {
    STRING,
    INTEGER,
    NUMBER,
    BOOLEAN,
    DATETIME,
    COLOR,
    URL,
    DICT,
    ARRAY,
}
