package app.input

/** A text field's keyboard options. */
interface InputOptions
