package app.platform

/** The owner a text input session runs for. */
interface TextInputHost
