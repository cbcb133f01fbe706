/*
 * Packs two unrelated callbacks into one Function1, selected by the constructor used to build it.
 * Variant 0 receives the ICE servers for a session and makes sure a shared PeerConnectionFactory
 * exists on the manager. It then creates a peer connection, stores it on the session and passes it
 * to the ready callback, or fails the transfer. Variant 1 receives a join-room response for a
 * backend and reports success or failure to its callback as a boxed result, unless the backend has
 * been disposed.
 */
package app.chat;

import android.content.Context;
import android.util.Log;

import java.util.List;

import app.chat2.AndroidChatBackend;
import app.model.Results;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

public final class WebRtcSetupLambda implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final Object argument;
    public final Object owner;

    /**
     * In variant 0 the owner is the manager, the argument is the session, and the callback
     * receives the new PeerConnection.
     */
    public WebRtcSetupLambda(WebRtcTransferManager manager, TransferSession session, Function1 onPeerConnectionReady) {
        this.variant = 0;
        this.owner = manager;
        this.argument = session;
        this.callback = onPeerConnectionReady;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                WebRtcTransferManager manager = (WebRtcTransferManager) this.owner;
                TransferSession session = (TransferSession) this.argument;
                Function1 onPeerConnectionReady = this.callback;
                List iceServers = (List) obj;
                Intrinsics.checkNotNullParameter(iceServers, "iceServers");
                PeerConnectionFactory peerConnectionFactory = manager.peerConnectionFactory;
                // Double-checked creation: the factory field is read again inside the manager
                // lock, so concurrent setups build at most one factory.
                if (peerConnectionFactory == null) {
                    synchronized (manager) {
                        peerConnectionFactory = manager.peerConnectionFactory;
                        if (peerConnectionFactory == null) {
                            createFactory: {
                                PeerConnectionFactory factory;
                                try {
                                    WebRtcInitializer initializer = WebRtcTransferManager.initializer;
                                    Context appContext = manager.appContext;
                                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                                    initializer.initialize(appContext);
                                    // If initialization did not succeed, factory creation is
                                    // skipped and the factory stays null, which fails this
                                    // transfer below. Later setups reach this same check, and
                                    // initialize returns at once for them.
                                    if (!WebRtcTransferManager.webRtcReady || WebRtcTransferManager.webRtcInitFailed) {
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
                                // Only a factory that was built is cached; after a thrown error
                                // the field stays null, so the next setup attempts creation again.
                                if (factory != null) {
                                    manager.peerConnectionFactory = factory;
                                    peerConnectionFactory = factory;
                                }
                            }
                        }
                    }
                }
                if (peerConnectionFactory == null) {
                    manager.failTransfer(session, new IllegalStateException("WebRTC is unavailable on this device"));
                } else {
                    // An empty server list falls back to a single public STUN server, so ICE can
                    // still gather candidates.
                    if (iceServers.isEmpty()) {
                        iceServers = CollectionsKt.listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer());
                    }
                    PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
                    // All media share one transport and RTCP is multiplexed with RTP; every
                    // candidate type, relay included, is allowed.
                    rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
                    rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
                    rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;
                    PeerConnection peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, new PeerObserver(manager, session));
                    // createPeerConnection can return null, and in that case the transfer is ended
                    // and the callback is not invoked.
                    if (peerConnection == null) {
                        manager.failTransfer(session, new IllegalStateException("Failed to create PeerConnection"));
                    } else {
                        // The connection is stored on the session before the callback runs, so
                        // code reached from the callback can already find it there.
                        session.peerConnection = peerConnection;
                        onPeerConnectionReady.invoke(peerConnection);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                JSONObject response = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // A response that arrives after the backend is disposed is dropped without calling
                // onJoined.
                boolean disposed = ((AndroidChatBackend) this.owner).disposed.get();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (!disposed) {
                    boolean hasError = response.has("error");
                    Function1 onJoined = this.callback;
                    if (hasError) {
                        // A response with an error key becomes a failure result that carries the
                        // error text as an IllegalStateException message.
                        String error = response.optString("error", "Failed to join room");
                        System.out.println("\u00e2\u009d\u0152 Join room error: " + error);
                        Object failure = ResultKt.createFailure(new IllegalStateException(error));
                        onJoined.invoke(Results.box(failure));
                    } else {
                        System.out.println("\u00e2\u0153\u2026 Room joined successfully: " + (String) this.argument);
                        onJoined.invoke(Results.box(unit));
                    }
                }
                return unit;
            }
        }
    }

    /**
     * In variant 1 the owner is the backend, and the argument is the normalized room code, which
     * is used only in the success log line.
     */
    public WebRtcSetupLambda(AndroidChatBackend backend, Function1 onResult, String normalizedRoomCode) {
        this.variant = 1;
        this.owner = backend;
        this.callback = onResult;
        this.argument = normalizedRoomCode;
    }
}
