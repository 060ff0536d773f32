package unnamed

/** The bytes read from a file, or a fallback result when the file is missing. */
class FileResult(
    val bytes: ByteArray? = null,
    val fallback: Boolean = false,
)
