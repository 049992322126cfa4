package R0

/** A string annotation; this Compose keeps it as the plain string. */
fun J_2(value: String): String = value
