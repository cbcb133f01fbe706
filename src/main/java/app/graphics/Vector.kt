@file:JvmName("VectorKt")

package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder as material-icons' materialIcon sets it up: 24 dp on a 24 by 24 viewport. */
fun iconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** Builder.addPath filled black, as materialPath does (JVM name addPath-oIyEayM). */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>): ImageVector.Builder =
    builder.addPath(nodes, fill = SolidColor(Color.Black))
