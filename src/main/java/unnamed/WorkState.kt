/*
 * Work states; the work database stores their ordinals, so keep order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class WorkState { enqueued, running, succeeded, failed }
