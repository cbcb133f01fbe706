/*
 * Holds the state of one peer-to-peer file transfer. It has fixed identity (transfer id, room
 * code, initiator flag), descriptive fields that an incoming metadata frame may overwrite, the
 * outgoing bytes and callbacks for the sending side, and the WebRTC objects and receive buffers
 * filled in as the transfer runs. On the receiving side, expectedChunks and incomingChunks collect
 * indexed chunks until every index from 0 to expectedChunks - 1 is present. Equality, hashing and
 * text cover every field, mutable ones included.
 */
package app.chat;

import app.chat2.ImageUploadTask;
import app.chat2.P2pFailureHandler;
import app.events.UploadProgressHandler;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class TransferSession {
    public final UploadProgressHandler onOutgoingProgress;
    public final ImageUploadTask onOutgoingComplete;
    public final P2pFailureHandler onOutgoingFailed;
    /**
     * Null until the peer connection is created during setup, which stores it here before handing
     * it on.
     */
    public PeerConnection peerConnection = null;
    public DataChannel dataChannel = null;
    /**
     * Stays zero until a metadata frame arrives; data chunks received while it is zero are
     * dropped.
     */
    public int expectedChunks = 0;
    /**
     * Maps chunk index to chunk bytes. A repeated index replaces the earlier chunk, and the whole
     * map is cleared whenever a new metadata frame arrives.
     */
    public final Map incomingChunks = new LinkedHashMap();
    public Job timeoutJob = null;
    public final String transferId;
    public final String roomCode;
    /**
     * Only the initiator starts sending when the data channel opens, and only the initiator fails
     * the transfer if the channel closes first.
     */
    public final boolean isInitiator;
    /**
     * senderId, fileName and mimeType are replaced by non-blank values from incoming metadata,
     * which is why they are not final.
     */
    public String senderId;
    public String fileName;
    public String mimeType;
    public final byte[] outgoingBytes;

    public TransferSession(String transferId, String roomCode, boolean isInitiator, String senderId, String fileName, String mimeType, byte[] outgoingBytes, UploadProgressHandler onOutgoingProgress, ImageUploadTask onOutgoingComplete, P2pFailureHandler onOutgoingFailed) {
        // Only roomCode and senderId are null-checked; the other references are stored as passed.
        Intrinsics.checkNotNullParameter(roomCode, "roomCode");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        this.transferId = transferId;
        this.roomCode = roomCode;
        this.isInitiator = isInitiator;
        this.senderId = senderId;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.outgoingBytes = outgoingBytes;
        this.onOutgoingProgress = onOutgoingProgress;
        this.onOutgoingComplete = onOutgoingComplete;
        this.onOutgoingFailed = onOutgoingFailed;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every field, including the connection, channel, chunk map and timeout job, so
        // two sessions stop being equal as soon as their transfer state diverges.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferSession)) {
            return false;
        }
        TransferSession transferSession = (TransferSession) other;
        if (!Intrinsics.areEqual(this.transferId, transferSession.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomCode, transferSession.roomCode)) {
            return false;
        }
        if (this.isInitiator != transferSession.isInitiator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, transferSession.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, transferSession.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, transferSession.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outgoingBytes, transferSession.outgoingBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onOutgoingProgress, transferSession.onOutgoingProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onOutgoingComplete, transferSession.onOutgoingComplete)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onOutgoingFailed, transferSession.onOutgoingFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerConnection, transferSession.peerConnection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataChannel, transferSession.dataChannel)) {
            return false;
        }
        if (this.expectedChunks != transferSession.expectedChunks) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomingChunks, transferSession.incomingChunks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeoutJob, transferSession.timeoutJob)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates every field with multiplier 31 in the order equals uses, with 0 for null
        // connection, channel, callbacks and job. The outgoing bytes are hashed by content and the
        // chunk map by its entries, so the value changes as chunks arrive.
        int result = this.transferId.hashCode() * 31;
        int hash1 = ((result + this.roomCode.hashCode()) * 31 + Boolean.hashCode(this.isInitiator)) * 31;
        int hash2 = (hash1 + this.senderId.hashCode()) * 31;
        int hash3 = (hash2 + this.fileName.hashCode()) * 31;
        int hash4 = (hash3 + this.mimeType.hashCode()) * 31;
        int hash5 = (Arrays.hashCode(this.outgoingBytes) + hash4) * 31;
        int hash6 = (hash5 + (this.onOutgoingProgress == null ? 0 : this.onOutgoingProgress.hashCode())) * 31;
        int hash7 = (hash6 + (this.onOutgoingComplete == null ? 0 : this.onOutgoingComplete.hashCode())) * 31;
        int hash8 = (hash7 + (this.onOutgoingFailed == null ? 0 : this.onOutgoingFailed.hashCode())) * 31;
        int hash9 = (hash8 + (this.peerConnection == null ? 0 : this.peerConnection.hashCode())) * 31;
        int hash10 = (hash9 + (this.dataChannel == null ? 0 : this.dataChannel.hashCode())) * 31;
        int hash11 = (hash10 + Integer.hashCode(this.expectedChunks)) * 31;
        int hash12 = (this.incomingChunks.hashCode() + hash11) * 31;
        return hash12 + (this.timeoutJob != null ? this.timeoutJob.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // outgoingBytes is printed element by element, so this text grows with the payload size.
        return "Session(transferId=" + this.transferId + ", roomCode=" + this.roomCode + ", isInitiator=" + this.isInitiator + ", senderId=" + this.senderId + ", fileName=" + this.fileName + ", mimeType=" + this.mimeType + ", outgoingBytes=" + Arrays.toString(this.outgoingBytes) + ", onOutgoingProgress=" + this.onOutgoingProgress + ", onOutgoingComplete=" + this.onOutgoingComplete + ", onOutgoingFailed=" + this.onOutgoingFailed + ", peerConnection=" + this.peerConnection + ", dataChannel=" + this.dataChannel + ", expectedChunks=" + this.expectedChunks + ", incomingChunks=" + this.incomingChunks + ", timeoutJob=" + this.timeoutJob + ")";
    }
}
