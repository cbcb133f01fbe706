// Stand-in for org.webrtc (Google WebRTC), whose native code can't load on a JVM: a candidate line, here a loopback TCP address.
package org.webrtc;

/**
 * Lacks WebRTC's serverUrl and adapterType fields.
 */
public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }
}
