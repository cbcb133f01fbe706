package session

import app.chat2.AndroidChatBackend

/** The signed-in user of the chat and the backend serving them. */
class ChatSession(@JvmField val userId: String, @JvmField val backend: AndroidChatBackend)
