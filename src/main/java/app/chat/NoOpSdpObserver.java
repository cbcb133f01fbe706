/*
 * Provides an SDP observer that ignores everything except created descriptions; subclasses
 * override onCreateSuccess, and a failed create reaches it as a null description.
 */
package app.chat;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class NoOpSdpObserver implements SdpObserver {
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public final void onSetSuccess() {
    }

    @Override
    public final void onCreateFailure(String error) {
        // A description that could not be created is handed on as none, which the offer and answer
        // observers end the transfer on.
        onCreateSuccess(null);
    }

    @Override
    public final void onSetFailure(String error) {
    }
}
