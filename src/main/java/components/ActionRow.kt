/*
 * Filled full-width button at 52 dp whose content is an ActionContent lambda. It is part of the
 * shared CommonComponents class.
 */
@file:JvmMultifileClass
@file:JvmName("CommonComponents")

package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.ActionContent

/** The filled full-width "Create New Room" button: [icon] and the label ActionContent draws. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ActionRow(onClick: () -> Unit, modifier: Modifier, icon: ImageVector?, enabled: Boolean) {
    // enabled goes straight to Button, which ignores clicks while it is false. The caller's
    // modifier is applied before the fixed width and height.
    Button(onClick, modifier.fillMaxWidth().height(52.dp), enabled, content = ActionContent(2, icon) as @Composable RowScope.() -> Unit)
}
