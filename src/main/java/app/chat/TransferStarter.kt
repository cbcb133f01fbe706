package app.chat

/**
 * Runs the whole send; sendFile removes the transfer when the last chunk is sent.
 */
suspend fun transferStarter(manager: WebRtcTransferManager, transfer: TransferSession) {
    manager.sendFile(transfer)
}
