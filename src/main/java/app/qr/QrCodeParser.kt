/*
 * Matches the whole trimmed text, so a room code surrounded by other words is rejected.
 */
package app.qr

/** Takes a room code out of a scanned or typed QR payload: a bare 6-digit code or a join link holding one. */
object QrCodeParser {
    /**
     * Group 1 holds the six digits; " 123456 " gives 123456, while "1234567" gives null.
     */
    @JvmField
    val pattern = Regex("""^(?:https?://\S*?[/?&=])?(\d{6})(?:[/?&#]\S*)?$""")

    /** The room code in [text], or null when it holds none. */
    @JvmStatic
    fun parseRoomCode(text: String?): String? =
        text?.trim()?.let { pattern.matchEntire(it)?.groupValues?.get(1) }
}
