/*
 * Holds eight colours as packed Long values so Java code can read them as plain fields. They form
 * container/content pairs: one accent pair and one pair for each upload mode (p2p, local,
 * fallback). Default fills all eight from fixed ARGB literals, and the top bar's pair repeats the
 * p2p pair.
 */
package app.actions

import androidx.compose.ui.graphics.Color

/**
 * The chat screens' own colours beside the Material scheme (read from Theme.LocalChatColors): the
 * accent pair of the room top bar and the container/content colours of the upload card by mode.
 */
class MessageAction(
    @JvmField val primary: Long,
    @JvmField val secondary: Long,
    @JvmField val p2pContainerColor: Long,
    @JvmField val p2pContentColor: Long,
    @JvmField val localContainerColor: Long,
    @JvmField val localContentColor: Long,
    @JvmField val fallbackContainerColor: Long,
    @JvmField val fallbackContentColor: Long,
) {
    companion object {
        /**
         * Each Long carries the same 64 bits as Color.value, because toLong on a ULong
         * reinterprets the bits without changing them.
         */
        @JvmField
        val Default = MessageAction(
            primary = Color(0xFFD8F5E3).value.toLong(),
            secondary = Color(0xFF0B5D2A).value.toLong(),
            p2pContainerColor = Color(0xFFD8F5E3).value.toLong(),
            p2pContentColor = Color(0xFF0B5D2A).value.toLong(),
            localContainerColor = Color(0xFFDCE8FF).value.toLong(),
            localContentColor = Color(0xFF0B3D91).value.toLong(),
            fallbackContainerColor = Color(0xFFFFE9CC).value.toLong(),
            fallbackContentColor = Color(0xFF7A4100).value.toLong(),
        )
    }
}
