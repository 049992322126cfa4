package variables

/** Stand-in for DivKit (Yandex, not served by any registry here): the kinds of a div variable. */
enum class VariableType { STRING, INTEGER, BOOLEAN, NUMBER, COLOR, URL, ARRAY, DICT }
