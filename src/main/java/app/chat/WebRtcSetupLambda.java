package app.chat;

import android.content.Context;
import android.util.Log;

import java.util.List;

import app.chat2.AndroidChatBackend;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

public final class WebRtcSetupLambda implements X4.c_2 {
    public final int variant;
    public final X4.c_2 callback;
    public final Object argument;
    public final Object this$0;

    public WebRtcSetupLambda(WebRtcTransferManager webRtcTransferManager, TransferSession transferSession, X4.c_2 function1) {
        this.variant = 0;
        this.this$0 = webRtcTransferManager;
        this.argument = transferSession;
        this.callback = function1;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0: {
                WebRtcTransferManager webRtcTransferManager = (WebRtcTransferManager) this.this$0;
                TransferSession session = (TransferSession) this.argument;
                X4.c_2 onPeerConnectionReady = this.callback;
                List iceServers = (List) obj;
                Y4.j_2.e(iceServers, "iceServers");
                PeerConnectionFactory peerConnectionFactory = webRtcTransferManager.peerConnectionFactory;
                if (peerConnectionFactory == null) {
                    synchronized (webRtcTransferManager) {
                        peerConnectionFactory = webRtcTransferManager.peerConnectionFactory;
                        if (peerConnectionFactory == null) {
                            createFactory: {
                                PeerConnectionFactory factory;
                                try {
                                    WebRtcInitializer initializer = WebRtcTransferManager.initializer;
                                    Context appContext = webRtcTransferManager.appContext;
                                    Y4.j_2.d(appContext, "appContext");
                                    initializer.initialize(appContext);
                                    if (!WebRtcTransferManager.webRtcReady || WebRtcTransferManager.libraryLoaded) {
                                        Log.w("WebRtcMediaTransfer", "WebRTC is not available on this device \u00e2\u20ac\u201d P2P disabled");
                                        break createFactory;
                                    }
                                    factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
                                } catch (UnsatisfiedLinkError e) {
                                    Log.e("WebRtcMediaTransfer", "Unable to create PeerConnectionFactory (native lib): " + e.getMessage());
                                    factory = null;
                                } catch (Throwable e) {
                                    Log.e("WebRtcMediaTransfer", "Unable to create PeerConnectionFactory: " + e.getMessage());
                                    factory = null;
                                }
                                if (factory != null) {
                                    webRtcTransferManager.peerConnectionFactory = factory;
                                    peerConnectionFactory = factory;
                                }
                            }
                        }
                    }
                }
                if (peerConnectionFactory == null) {
                    webRtcTransferManager.failTransfer(session, new IllegalStateException("WebRTC is unavailable on this device"));
                } else {
                    if (iceServers.isEmpty()) {
                        iceServers = L4.o_2.e(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer());
                    }
                    PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
                    rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
                    rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
                    rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;
                    PeerConnection peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, new PeerObserver(webRtcTransferManager, session));
                    if (peerConnection == null) {
                        webRtcTransferManager.failTransfer(session, new IllegalStateException("Failed to create PeerConnection"));
                    } else {
                        session.peerConnection = peerConnection;
                        onPeerConnectionReady.h(peerConnection);
                    }
                }
                return K4.o_2.a;
            }
            default: {
                G5.c_2 response = (G5.c_2) obj;
                Y4.j_2.e(response, "response");
                boolean disposed = ((AndroidChatBackend) this.this$0).disposed.get();
                K4.o_2 unit = K4.o_2.a;
                if (!disposed) {
                    boolean hasError = response.a.containsKey("error");
                    X4.c_2 onJoined = this.callback;
                    if (hasError) {
                        String error = response.g("error", "Failed to join room");
                        String message = r.t_2.d("\u00e2\u009d\u0152 Join room error: ", error);
                        System.out.println((Object) message);
                        K4.j_2 failure = x3.z0_2.a(new IllegalStateException(error));
                        onJoined.h(new K4.k_2(failure));
                    } else {
                        System.out.println((Object) ("\u00e2\u0153\u2026 Room joined successfully: " + (String) this.argument));
                        onJoined.h(new K4.k_2(unit));
                    }
                }
                return unit;
            }
        }
    }

    public WebRtcSetupLambda(AndroidChatBackend backend, X4.c_2 function1, String normalizedRoomCode) {
        this.variant = 1;
        this.this$0 = backend;
        this.callback = function1;
        this.argument = normalizedRoomCode;
    }
}
