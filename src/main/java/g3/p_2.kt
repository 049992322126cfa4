package g3

/** What a retried action works on. */
interface p_2
