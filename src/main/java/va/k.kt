package va

/** What a closed queue answers: a the cause it was closed with (null: closed normally). */
class k(@JvmField val a: Throwable?)
