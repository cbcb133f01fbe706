/*
 * Coroutine block that starts sending one transfer's file through its manager, ignoring the scope.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

class TransferStarter(val manager: WebRtcTransferManager, val transfer: TransferSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    manager.sendFile(transfer)
    }
}
