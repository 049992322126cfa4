package app.values

/**
 * The type of a stored variable's value.
 */
enum class ValueKind {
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
