/*
 * Draws the scanner's Compose cards and buttons from plain sizes in a ScannerLayoutSpec, which are
 * turned into dp where they are used. Each button's content is a ComposableLambdas label cast to
 * the type the button expects. Actions arrive as callbacks; only the Join button also writes
 * state, setting the code error when the field is blank.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/* The scanner's cards, drawn by ComposableLambdas(…, kind) and ScreenContentWrapper(message, onRetry, 0). */

/** A button label of ComposableLambdas as the button's content (a plain cast: the label is a ComposableLambdaImpl). */
@Suppress("UNCHECKED_CAST")
private fun <T> label(lambda: Any): T = lambda as T

/** The card shown without the camera permission: what it is for, Grant and Close. */
@Composable
fun PermissionCard(layout: ScannerLayoutSpec, onGrant: () -> Unit, onClose: () -> Unit) {
    // cardPadding is a bare number that becomes dp here. The 12 dp gap separates the text from the
    // button row.
    Column(Modifier.padding(layout.cardPadding.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Allow camera access to scan a room QR code.", color = Color.White)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight(1f) on both buttons splits the row's width evenly after the 8 dp gap. Both
            // buttons take actionButtonHeight so they line up.
            Button(onGrant, Modifier.weight(1f).height(layout.actionButtonHeight.dp), content = label(ComposableLambdas.grantButton))
            OutlinedButton(onClose, Modifier.weight(1f).height(layout.actionButtonHeight.dp), colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White), content = label(ComposableLambdas.dismissButton))
        }
    }
}

/** The footer under the camera: Enter code (opens the manual dialog) and Close. */
@Composable
fun Footer(layout: ScannerLayoutSpec, onEnterCode: () -> Unit, onClose: () -> Unit) {
    // The footer uses footerPadding rather than cardPadding, so the footer and the permission card
    // can be spaced independently.
    Row(Modifier.fillMaxWidth().padding(layout.footerPadding.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onEnterCode, Modifier.weight(1f).height(layout.actionButtonHeight.dp), content = label(ComposableLambdas.enterCodeButton))
        OutlinedButton(onClose, Modifier.weight(1f).height(layout.actionButtonHeight.dp), colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White), content = label(ComposableLambdas.dismissTextButton))
    }
}

/** The manual dialog's Join: a typed code goes back as the scan result; an empty one is refused. */
@Composable
fun JoinButton(code: MutableState<String>, codeError: MutableState<String?>, onResult: (String) -> Unit) {
    // The typed text is trimmed first: "  " is refused, and " AB12 " is sent as "AB12".
    TextButton(onClick = {
        val typed = code.value.trim()
        if (typed.isEmpty()) {
            // The error is set here and never cleared by this button; DismissDialogAction clears
            // it when the dialog closes.
            codeError.value = "Room code is required"
        } else {
            // codeError is left as it was, and onResult receives the trimmed code, as a scanned
            // code would arrive.
            onResult(typed)
        }
    }, content = label(ComposableLambdas.joinButton))
}

/** The message panel over the camera: the error and Retry. */
@Composable
fun MessagePanel(message: String, onRetry: () -> Unit) {
    // This panel uses a fixed 16 dp padding instead of a ScannerLayoutSpec value, and centres the
    // message and the button horizontally.
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(message, color = Color.White, textAlign = TextAlign.Center)
        TextButton(onRetry, colors = ButtonDefaults.textButtonColors(contentColor = Color.White), content = label(ComposableLambdas.retryButton))
    }
}
