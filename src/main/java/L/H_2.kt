package L

/** Which handles a text field shows. */
enum class H_2 { None, Selection, Cursor }
