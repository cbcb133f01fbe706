/*
 * Builds the join link by appending the room code exactly as given, with no URL encoding.
 */
package app.chat

/** The join link of a room, which its QR code holds; QrCodeParser reads the code back out of it. */
object RoomCodes {
    @JvmStatic
    fun encode(roomCode: String): String = "https://app.example/join?code=$roomCode"
}
