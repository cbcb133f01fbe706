/*
 * A callback over two shared MutableStates that hides the dialog and clears its error on every
 * invoke, whatever kind holds, so the dialog reopens without the old message.
 */
package app.chat

import androidx.compose.runtime.MutableState

/** Closes the manual room-code dialog and clears its error: kind 0 its dismiss request, kind 1 its Cancel button. */
class DismissDialogAction(
    private val dialogVisible: MutableState<Boolean>,
    private val codeError: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
        codeError.value = null
    }
}
