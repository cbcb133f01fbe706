package app.text

/** Java bridge for a TextAlign from its value (3 = Center), boxed as Text's nullable textAlign takes it. */
@JvmName("TextAlign")
fun TextAlign(value: androidx.compose.ui.text.style.TextAlign): androidx.compose.ui.text.style.TextAlign? = value
