package app.chat

import kotlinx.coroutines.delay

suspend fun transferTimeout(manager: WebRtcTransferManager, transfer: TransferSession) {
    delay(300_000L)
    // Finished or failed transfers leave the map, so only pending ones time out.
    if (manager.transfers.containsKey(transfer.transferId)) {
        manager.failTransfer(transfer, IllegalStateException("P2P transfer timed out"))
    }
}
