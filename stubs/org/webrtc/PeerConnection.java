// Stand-in for org.webrtc (Google WebRTC), whose native code can't load on a JVM: "ICE" is a loopback TCP link between the two peers.
package org.webrtc;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Both peers listen on 127.0.0.1 after setLocalDescription and signal that port as a host TCP
 * candidate; once both descriptions are set, each connects to the remote candidates it was given.
 * The offerer (controlling side) nominates the first link that comes up and drops any other. Over
 * the link go frames: OPEN (channel id, label), MSG (channel id, binary flag, length, bytes) and
 * CLOSE (channel id). All observer callbacks run in order on this connection's signaling thread.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    // STUN/TURN servers are not contacted: the peers are on this machine.
    public static class IceServer {
        public final List<String> urls;

        private IceServer(List<String> urls) {
            this.urls = urls;
        }

        public static Builder builder(String url) {
            return new Builder(List.of(url));
        }

        public static class Builder {
            private final List<String> urls;

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public IceServer createIceServer() {
                return new IceServer(urls);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    private static final String LINK_MAGIC = "mchat-webrtc-standin/1 ";
    private static final byte OPEN = 1;
    private static final byte MSG = 2;
    private static final byte CLOSE = 3;
    private static final int MAX_MESSAGE = 64 << 20;
    private static final long ICE_TIMEOUT_SECONDS = 30;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "webrtc-ice-timer"));

    private final Observer observer;
    private final ExecutorService signaling = Executors.newSingleThreadExecutor(r -> daemon(r, "webrtc-signaling"));
    private final Object lock = new Object();
    private final long sessionId = RANDOM.nextLong() & Long.MAX_VALUE;
    private final String ufrag = randomToken(8);
    private final String pwd = randomToken(24);

    // Signaling thread only.
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private String remoteUfrag;

    // Guarded by lock.
    private boolean offerer;
    private boolean closed;
    private ServerSocket listener;
    private Socket link;
    private boolean linked;
    private boolean lost;
    private int nextChannelId;
    private final List<InetSocketAddress> remoteCandidates = new ArrayList<>();
    private final List<InetSocketAddress> triedCandidates = new ArrayList<>();
    private final List<DataChannel> unopenedChannels = new ArrayList<>();
    private final List<DataChannel> allChannels = new ArrayList<>();
    private final Map<Integer, DataChannel> channels = new ConcurrentHashMap<>();
    private final LinkedBlockingQueue<Frame> outgoing = new LinkedBlockingQueue<>();

    private static final class Frame {
        final byte kind;
        final DataChannel channel;
        final boolean binary;
        final byte[] data;

        Frame(byte kind, DataChannel channel, boolean binary, byte[] data) {
            this.kind = kind;
            this.channel = channel;
            this.binary = binary;
            this.data = data;
        }
    }

    private static final Frame SHUTDOWN = new Frame((byte) 0, null, false, null);

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(this, label);
        synchronized (lock) {
            if (closed) {
                return null;
            }
            allChannels.add(channel);
            if (linked) {
                openLocalChannel(channel);
            } else {
                unopenedChannels.add(channel);
            }
        }
        return channel;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (isClosed()) {
                sdpObserver.onCreateFailure("PeerConnection is closed.");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp("actpass")));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (isClosed() || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called when PeerConnection is in a wrong state.");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp("active")));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            SignalingState next = nextSignalingState(sdp.type, true);
            if (isClosed() || next == null || parseUfrag(sdp.description) == null) {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp.");
                return;
            }
            synchronized (lock) {
                if (sdp.type == SessionDescription.Type.OFFER) {
                    offerer = true;
                }
            }
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            changeSignalingState(next);
            gather();
            startChecks();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            SignalingState next = nextSignalingState(sdp.type, false);
            String ufragOfRemote = parseUfrag(sdp.description);
            if (isClosed() || next == null || ufragOfRemote == null) {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp.");
                return;
            }
            remoteDescription = sdp;
            remoteUfrag = ufragOfRemote;
            sdpObserver.onSetSuccess();
            changeSignalingState(next);
            startChecks();
        });
    }

    // Takes "candidate:<foundation> <component> tcp <priority> <address> <port> typ host ..."; the
    // candidate is tried once both descriptions are set.
    public boolean addIceCandidate(IceCandidate candidate) {
        String[] parts = candidate.sdp.trim().split("\\s+");
        if (parts.length < 8 || !parts[0].startsWith("candidate:") || !parts[2].equalsIgnoreCase("tcp")
                || !parts[6].equals("typ")) {
            return false;
        }
        InetSocketAddress address;
        try {
            address = new InetSocketAddress(InetAddress.getByName(parts[4]), Integer.parseInt(parts[5]));
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
        synchronized (lock) {
            if (closed) {
                return false;
            }
            remoteCandidates.add(address);
        }
        post(this::startChecks);
        return true;
    }

    public void close() {
        Socket current;
        ServerSocket currentListener;
        List<DataChannel> all = new ArrayList<>();
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            current = link;
            currentListener = listener;
            all.addAll(allChannels);
            unopenedChannels.clear();
        }
        for (DataChannel channel : all) {
            channel.closed = true;
        }
        closeQuietly(currentListener);
        if (current != null) {
            // The writer sends what is queued, then half-closes; the reader closes on the peer's EOF.
            outgoing.add(SHUTDOWN);
        }
        post(() -> {
            for (DataChannel channel : all) {
                channel.changeState(DataChannel.State.CLOSED);
            }
            changeIceState(IceConnectionState.CLOSED);
            changeSignalingState(SignalingState.CLOSED);
        });
        signaling.shutdown();
    }

    public void dispose() {
        close();
    }

    // Runs r on the signaling thread; dropped once the connection is closed and drained.
    void post(Runnable r) {
        try {
            signaling.execute(r);
        } catch (RejectedExecutionException ignored) {
        }
    }

    boolean sendMessage(DataChannel channel, boolean binary, byte[] bytes) {
        synchronized (lock) {
            if (closed || !linked || channel.id < 0) {
                return false;
            }
            channel.bufferedAmount.addAndGet(bytes.length);
            outgoing.add(new Frame(MSG, channel, binary, bytes));
        }
        return true;
    }

    void closeChannel(DataChannel channel) {
        synchronized (lock) {
            if (channel.closed) {
                return;
            }
            channel.closed = true;
            unopenedChannels.remove(channel);
            post(() -> channel.changeState(DataChannel.State.CLOSING));
            if (linked && !closed && channel.id >= 0) {
                // Queued messages go out first; CLOSED follows when the CLOSE frame is written.
                outgoing.add(new Frame(CLOSE, channel, false, null));
            } else {
                post(() -> channel.changeState(DataChannel.State.CLOSED));
            }
        }
    }

    // Signaling thread.

    private SignalingState nextSignalingState(SessionDescription.Type type, boolean local) {
        if (type == SessionDescription.Type.OFFER && signalingState == SignalingState.STABLE && localDescription == null
                && remoteDescription == null) {
            return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        }
        if (type == SessionDescription.Type.ANSWER
                && signalingState == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)) {
            return SignalingState.STABLE;
        }
        // Renegotiation, provisional answers and rollback are not needed by a single data channel.
        return null;
    }

    private void changeSignalingState(SignalingState next) {
        if (signalingState != next && signalingState != SignalingState.CLOSED) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
    }

    private void changeIceState(IceConnectionState next) {
        if (iceState != next && iceState != IceConnectionState.CLOSED) {
            iceState = next;
            observer.onIceConnectionChange(next);
        }
    }

    private String sdp(String setup) {
        return "v=0\r\n"
                + "o=- " + sessionId + " 2 IN IP4 127.0.0.1\r\n"
                + "s=-\r\n"
                + "t=0 0\r\n"
                + "a=group:BUNDLE 0\r\n"
                + "m=application 9 TCP/DTLS/SCTP webrtc-datachannel\r\n"
                + "c=IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + ufrag + "\r\n"
                + "a=ice-pwd:" + pwd + "\r\n"
                + "a=setup:" + setup + "\r\n"
                + "a=mid:0\r\n"
                + "a=sctp-port:5000\r\n";
    }

    private static String parseUfrag(String sdp) {
        if (sdp == null || !sdp.startsWith("v=0")) {
            return null;
        }
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("a=ice-ufrag:")) {
                return line.substring("a=ice-ufrag:".length()).trim();
            }
        }
        return null;
    }

    // Opens the listening socket once and signals it as this side's only candidate.
    private void gather() {
        ServerSocket server;
        synchronized (lock) {
            if (listener != null || closed) {
                return;
            }
            try {
                listener = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                return;
            }
            server = listener;
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 tcp 1518280447 "
                + server.getInetAddress().getHostAddress() + " " + server.getLocalPort() + " typ host tcptype passive generation 0"));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        daemon(() -> acceptLoop(server), "webrtc-ice-accept").start();
    }

    // With both descriptions set: CHECKING, then one connect attempt per remote candidate.
    private void startChecks() {
        if (localDescription == null || remoteDescription == null) {
            return;
        }
        List<InetSocketAddress> fresh = new ArrayList<>();
        synchronized (lock) {
            if (closed || linked) {
                return;
            }
            for (InetSocketAddress address : remoteCandidates) {
                if (!triedCandidates.contains(address)) {
                    triedCandidates.add(address);
                    fresh.add(address);
                }
            }
        }
        if (iceState == IceConnectionState.NEW) {
            changeIceState(IceConnectionState.CHECKING);
            TIMER.schedule(() -> post(() -> {
                if (!isLinked()) {
                    changeIceState(IceConnectionState.FAILED);
                }
            }), ICE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
        String expected = remoteUfrag;
        for (InetSocketAddress address : fresh) {
            daemon(() -> connect(address, expected), "webrtc-ice-connect").start();
        }
    }

    // Link threads.

    private void acceptLoop(ServerSocket server) {
        while (true) {
            Socket socket;
            try {
                socket = server.accept();
            } catch (IOException e) {
                return;
            }
            daemon(() -> {
                try {
                    socket.setSoTimeout(10_000);
                    DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                    DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                    // The connecting side names our ufrag, as a connectivity check does.
                    if (!in.readUTF().equals(LINK_MAGIC + ufrag)) {
                        closeQuietly(socket);
                        return;
                    }
                    nominate(socket, in, out);
                } catch (IOException e) {
                    closeQuietly(socket);
                }
            }, "webrtc-ice-check").start();
        }
    }

    private void connect(InetSocketAddress address, String remoteUfragValue) {
        Socket socket = new Socket();
        try {
            socket.connect(address, 10_000);
            socket.setSoTimeout(10_000);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            out.writeUTF(LINK_MAGIC + remoteUfragValue);
            out.flush();
            nominate(socket, in, out);
        } catch (IOException e) {
            // A failed check; another candidate or the peer's own check may still succeed.
            closeQuietly(socket);
        }
    }

    // The offerer nominates the first link and refuses the rest; the answerer takes the nominated one.
    private void nominate(Socket socket, DataInputStream in, DataOutputStream out) throws IOException {
        boolean isOfferer;
        synchronized (lock) {
            isOfferer = offerer;
        }
        boolean chosen;
        if (isOfferer) {
            chosen = claimLink(socket);
            out.writeByte(chosen ? 1 : 0);
            out.flush();
        } else {
            chosen = in.readByte() == 1 && claimLink(socket);
        }
        if (!chosen) {
            closeQuietly(socket);
            return;
        }
        socket.setSoTimeout(0);
        socket.setTcpNoDelay(true);
        post(this::linkUp);
        daemon(() -> writeLoop(socket, out), "webrtc-link-writer").start();
        daemon(() -> readLoop(socket, in), "webrtc-link-reader").start();
    }

    private boolean claimLink(Socket socket) {
        synchronized (lock) {
            if (closed || link != null) {
                return false;
            }
            link = socket;
            return true;
        }
    }

    // Signaling thread: CONNECTED, then the channels made so far open.
    private void linkUp() {
        changeIceState(IceConnectionState.CONNECTED);
        synchronized (lock) {
            if (closed || lost) {
                return;
            }
            linked = true;
            nextChannelId = offerer ? 0 : 1;
            for (DataChannel channel : unopenedChannels) {
                openLocalChannel(channel);
            }
            unopenedChannels.clear();
        }
    }

    // Holds lock.
    private void openLocalChannel(DataChannel channel) {
        channel.id = nextChannelId;
        nextChannelId += 2;
        channels.put(channel.id, channel);
        outgoing.add(new Frame(OPEN, channel, false, null));
        post(() -> channel.changeState(DataChannel.State.OPEN));
    }

    private void writeLoop(Socket socket, DataOutputStream out) {
        try {
            while (true) {
                Frame frame = outgoing.take();
                if (frame == SHUTDOWN) {
                    out.flush();
                    socket.shutdownOutput();
                    return;
                }
                DataChannel channel = frame.channel;
                out.writeByte(frame.kind);
                out.writeInt(channel.id);
                if (frame.kind == OPEN) {
                    out.writeUTF(channel.label());
                } else if (frame.kind == MSG) {
                    out.writeBoolean(frame.binary);
                    out.writeInt(frame.data.length);
                    out.write(frame.data);
                }
                if (outgoing.isEmpty()) {
                    out.flush();
                }
                if (frame.kind == MSG) {
                    long previous = channel.bufferedAmount.getAndAdd(-frame.data.length);
                    post(() -> channel.bufferedAmountChanged(previous));
                } else if (frame.kind == CLOSE) {
                    channels.remove(channel.id);
                    post(() -> channel.changeState(DataChannel.State.CLOSED));
                }
            }
        } catch (IOException | InterruptedException e) {
            linkLost(socket);
        }
    }

    private void readLoop(Socket socket, DataInputStream in) {
        try {
            while (true) {
                byte kind = in.readByte();
                int id = in.readInt();
                if (kind == OPEN) {
                    DataChannel channel = new DataChannel(this, in.readUTF());
                    channel.id = id;
                    channels.put(id, channel);
                    synchronized (lock) {
                        allChannels.add(channel);
                    }
                    post(() -> {
                        observer.onDataChannel(channel);
                        channel.changeState(DataChannel.State.OPEN);
                    });
                } else if (kind == MSG) {
                    boolean binary = in.readBoolean();
                    int length = in.readInt();
                    if (length < 0 || length > MAX_MESSAGE) {
                        throw new IOException("Bad message length " + length);
                    }
                    byte[] bytes = new byte[length];
                    in.readFully(bytes);
                    DataChannel channel = channels.get(id);
                    if (channel != null && !channel.closed) {
                        post(() -> channel.receive(new DataChannel.Buffer(ByteBuffer.wrap(bytes), binary)));
                    }
                } else if (kind == CLOSE) {
                    DataChannel channel = channels.remove(id);
                    if (channel != null) {
                        channel.closed = true;
                        post(() -> {
                            channel.changeState(DataChannel.State.CLOSING);
                            channel.changeState(DataChannel.State.CLOSED);
                        });
                    }
                } else {
                    throw new IOException("Bad frame kind " + kind);
                }
            }
        } catch (IOException e) {
            // EOF when the peer closed, or a broken link.
        }
        linkLost(socket);
    }

    // The peer went away or the link broke: DISCONNECTED and every channel CLOSED (nothing to
    // report after a local close()).
    private void linkLost(Socket socket) {
        List<DataChannel> open = new ArrayList<>();
        boolean report;
        ServerSocket currentListener;
        synchronized (lock) {
            report = !closed && link == socket && !lost;
            if (report) {
                lost = true;
                linked = false;
                open.addAll(allChannels);
                channels.clear();
            }
            currentListener = listener;
        }
        outgoing.add(SHUTDOWN);
        closeQuietly(socket);
        if (report) {
            closeQuietly(currentListener);
            for (DataChannel channel : open) {
                channel.closed = true;
            }
            post(() -> {
                changeIceState(IceConnectionState.DISCONNECTED);
                for (DataChannel channel : open) {
                    channel.changeState(DataChannel.State.CLOSED);
                }
            });
        }
    }

    private boolean isClosed() {
        synchronized (lock) {
            return closed;
        }
    }

    private boolean isLinked() {
        synchronized (lock) {
            return link != null;
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }

    private static String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder token = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            token.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return token.toString();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
