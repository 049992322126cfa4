package t2

/** Whether a table found in the database is the one expected, and if not, what differs. */
class w_2(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)
