package app.sync

/** A value handed on to a block. */
class DataItem(val value: Any?)
