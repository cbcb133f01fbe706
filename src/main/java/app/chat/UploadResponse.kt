/*
 * Holds an upload reply's success flag and its nullable data, whose fileUrl may itself be null.
 */
package app.chat

/** The reply to POST files/upload: {success, data: {fileUrl, ...}}. */
class UploadResponse(@JvmField val success: Boolean, @JvmField val data: Data?) {
    class Data(@JvmField val fileUrl: String?)
}
