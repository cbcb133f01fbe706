// Stand-in for org.webrtc (Google WebRTC), whose native code can't load on a JVM: a data channel carried over its PeerConnection's loopback TCP link.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

public class DataChannel {
    /**
     * Only ordered exists here, and nothing reads it; WebRTC's Init also has retransmit limits,
     * protocol, negotiated and id.
     */
    public static class Init {
        // The link is one TCP stream, so messages always arrive in order.
        public boolean ordered = true;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    private final PeerConnection owner;
    private final String label;
    // Assigned when the link is up (even for the offerer's channels, odd for the answerer's).
    int id = -1;
    private volatile State state = State.CONNECTING;
    // Set at once by close() or a remote close, before the CLOSING/CLOSED callbacks run.
    volatile boolean closed;
    final AtomicLong bufferedAmount = new AtomicLong();
    private volatile Observer observer;
    // Messages that arrived before an observer was registered; drained on the signaling thread.
    private final ArrayDeque<Buffer> received = new ArrayDeque<>();

    DataChannel(PeerConnection owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
        owner.post(this::drainReceived);
    }

    public void unregisterObserver() {
        observer = null;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    // Bytes handed to send() that are not yet written to the link.
    public long bufferedAmount() {
        return bufferedAmount.get();
    }

    public boolean send(Buffer buffer) {
        if (state != State.OPEN || closed) {
            return false;
        }
        byte[] bytes = new byte[buffer.data.remaining()];
        buffer.data.get(bytes);
        return owner.sendMessage(this, buffer.binary, bytes);
    }

    public void close() {
        owner.closeChannel(this);
    }

    /**
     * Unlike WebRTC, where a disposed channel throws IllegalStateException on later use, this only
     * closes and drops the observer, so later calls still work.
     */
    public void dispose() {
        close();
        unregisterObserver();
    }

    // The methods below run on the owner's signaling thread.

    void changeState(State newState) {
        if (state == newState || state == State.CLOSED) {
            return;
        }
        state = newState;
        Observer o = observer;
        if (o != null) {
            o.onStateChange();
        }
    }

    void bufferedAmountChanged(long previousAmount) {
        Observer o = observer;
        if (o != null) {
            o.onBufferedAmountChange(previousAmount);
        }
    }

    void receive(Buffer buffer) {
        synchronized (received) {
            received.add(buffer);
        }
        drainReceived();
    }

    private void drainReceived() {
        while (true) {
            Observer o = observer;
            Buffer next;
            synchronized (received) {
                if (o == null || received.isEmpty()) {
                    return;
                }
                next = received.poll();
            }
            o.onMessage(next);
        }
    }
}
