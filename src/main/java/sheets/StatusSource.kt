package sheets

/** A source of a status code. */
interface StatusSource : StatusProvider
