package app.text

/** Java bridge for a FontStyle from its value (1 = Italic), boxed as Text's nullable fontStyle takes it. */
@JvmName("FontStyle")
fun FontStyle(value: androidx.compose.ui.text.font.FontStyle): androidx.compose.ui.text.font.FontStyle? = value
