/*
 * Stored rows whose type is anything but "image" map to TEXT.
 */
package app.model

enum class MessageType { TEXT, IMAGE }
