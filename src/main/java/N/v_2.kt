package N

/** What an input session was started for. */
class v_2
