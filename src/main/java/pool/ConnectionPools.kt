package pool

/** The writer and reader connection pools whose state a connection timeout reports. */
class ConnectionPools(@JvmField val writerPool: Pool, @JvmField val readerPool: Pool) {
    /** One pool; dumpState lists its connections, one a line. */
    class Pool(private val connections: List<Any>) {
        fun dumpState(builder: StringBuilder) {
            connections.forEachIndexed { index, connection -> builder.append("\t[").append(index).append("] - ").append(connection).append('\n') }
        }
    }
}
