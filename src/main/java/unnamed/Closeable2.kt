package unnamed

/** A scope that can be closed; what it guards fails once it is. */
interface Closeable2 {
    fun close()
}
