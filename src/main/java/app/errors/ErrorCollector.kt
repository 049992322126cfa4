package app.errors

/**
 * Collects the errors met while data is parsed or shown.
 */
class ErrorCollector
