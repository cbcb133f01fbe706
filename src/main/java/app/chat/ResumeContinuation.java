/*
 * Keeps sendFile's state across suspensions. Each resume records the result, sets the top bit of
 * stateBits and re-enters owner.sendFile with the saved session and this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.webrtc.DataChannel;

public final class ResumeContinuation extends ContinuationImpl {
    public int stateBits;

    public final WebRtcTransferManager owner;
    public Object result;

    public TransferSession session;
    public WebRtcTransferManager savedState;
    public DataChannel dataChannel;

    public int savedIndex;
    public int savedCount;
    public int savedAttempt;
    public long savedTimestamp;

    public ResumeContinuation(WebRtcTransferManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of stateBits
        // as they were.
        this.stateBits |= Integer.MIN_VALUE;
         return owner.sendFile(session,this);
    }
}
