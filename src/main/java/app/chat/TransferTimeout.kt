/*
 * Coroutine block that fails a transfer after five minutes if it is still registered in the
 * manager's transfers map.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TransferTimeout(val manager: WebRtcTransferManager, val transfer: TransferSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    delay(300_000L)
    if (manager.transfers.containsKey(transfer.transferId)) {
        manager.failTransfer(transfer, IllegalStateException("P2P transfer timed out"))
    }
    }
}
