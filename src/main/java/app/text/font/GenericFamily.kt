package app.text.font

/** The platform's default font family. */
class GenericFamily
