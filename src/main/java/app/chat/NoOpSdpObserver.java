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
    }

    @Override
    public final void onSetFailure(String error) {
    }
}
