package app.text

/** Java bridge for the FontStyle(value) constructor, boxed as Text's nullable fontStyle takes it. */
@JvmName("FontStyle")
fun FontStyle(value: Int): androidx.compose.ui.text.font.FontStyle? = androidx.compose.ui.text.font.FontStyle(value)
