/*
 * Composable outlined button stretched to full width at 52 dp, whose row content comes from
 * OutlinedButtonContent. It compiles into the shared CommonComponents class together with
 * ActionRow and Container.
 */
@file:JvmMultifileClass
@file:JvmName("CommonComponents")

package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.OutlinedButtonContent

/** An outlined full-width button ("Join Room", "Scan QR Code"): [icon] and [text] as OutlinedButtonContent draws them. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ActionItem(text: String, onClick: () -> Unit, modifier: Modifier, icon: ImageVector?, enabled: Boolean) {
    // The caller's modifier comes first, so the fixed width and height are applied after it. The
    // cast hands OutlinedButtonContent to OutlinedButton as its RowScope content.
    OutlinedButton(onClick, modifier.fillMaxWidth().height(52.dp), enabled, content = OutlinedButtonContent(icon, 1, text) as @Composable RowScope.() -> Unit)
}
