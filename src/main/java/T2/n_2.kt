package T2

/** A block of work-manager set-up to run on the device: a runs it. */
class n_2(@JvmField val a: () -> Unit)
