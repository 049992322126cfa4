package c1

/** How a line height is applied; this Compose has a single mode. */
class g_2
