package app.histogram

/**
 * Receives the timings of data parsing.
 */
interface ParsingHistogramReporter
