@file:JvmName("TopAppBarKt")

package app.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Java bridge of material3 TopAppBar(title, modifier, navigationIcon, actions, colors) (JVM name TopAppBar-GHTll3U). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) = androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, colors = colors)

/** Java bridge of TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor) (JVM name topAppBarColors-zjMxDiM). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBarColors")
fun topAppBarColors(containerColor: Color, scrolledContainerColor: Color): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor)
