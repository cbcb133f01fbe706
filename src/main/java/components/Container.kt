/*
 * Places content in a Material card, inside a column padded by 16 dp. It is part of the shared
 * CommonComponents class.
 */
@file:JvmMultifileClass
@file:JvmName("CommonComponents")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card holding [content] in a column padded by 16 (the home screen's room-code card). */
@Composable
fun Container(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The padding is on the inner Column, so the card fills to its edge while the content sits 16
    // dp in. The caller's modifier sizes the card itself.
    Card(modifier) { Column(Modifier.padding(16.dp), content = content) }
}
