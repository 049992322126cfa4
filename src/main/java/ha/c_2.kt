package ha

/**
 * A function of one argument; the database queries take the connection and return their result.
 */
interface c_2 : (Any?) -> Any?
