// Stand-in for org.webrtc (Google WebRTC), whose native code can't load on a JVM: named by PeerConnection.Observer only; no media is carried.
package org.webrtc;

/**
 * Has no methods, unlike WebRTC's.
 */
public class RtpReceiver {
}
