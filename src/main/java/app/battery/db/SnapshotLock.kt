package app.battery.db

/** A target object and the lock its users hold while they change it. */
class SnapshotLock(@JvmField val target: Any?) {
    @JvmField val lock = Any()
}
