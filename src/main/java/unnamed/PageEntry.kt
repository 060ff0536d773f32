package unnamed

import kotlinx.serialization.Serializable

/** A page to keep: where it is and the name it is kept under. */
@Serializable
data class PageEntry(val url: String, val name: String)

/** What the UI side knows of a page besides its address. */
@Serializable
data class PageMeta(val title: String? = null)
