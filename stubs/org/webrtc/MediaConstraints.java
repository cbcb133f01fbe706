// Stand-in for org.webrtc (Google WebRTC), whose native code can't load on a JVM: no constraints apply to a data-channel-only session.
package org.webrtc;

/**
 * Has none of WebRTC's mandatory or optional constraint lists.
 */
public class MediaConstraints {
}
