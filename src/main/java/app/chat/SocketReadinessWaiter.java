/*
 * Polls the manager's socket on the thread running it until the socket connects, then calls the
 * listener once. It checks up to attempts times, sleeping 500 ms between checks. It stops early
 * when waitGeneration changes from expectedGeneration or when the thread is interrupted, and a
 * final log line reports cancellation or failure.
 */
package app.chat;

import app.barcode.Logger;
import io.socket.client.Socket;
import kotlin.jvm.functions.Function0;

public final class SocketReadinessWaiter implements Runnable {
    public final Function0 listener;

    public final int attempts;

    public final int expectedGeneration;

    public final SocketManager manager;

    public SocketReadinessWaiter(int attempts, int expectedGeneration, SocketManager manager, Function0 listener) {
        this.attempts = attempts;
        this.expectedGeneration = expectedGeneration;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        int tries = 0;
        boolean ready = false;
        // Stops early when waitGeneration no longer equals expectedGeneration or when the thread
        // is interrupted.
        while (tries < attempts && expectedGeneration == manager.waitGeneration.get() && !Thread.currentThread().isInterrupted()) {
            tries++;
            Socket socket = this.manager.socket;
            if (socket != null && socket.connected()) {
                Logger.log("\u00e2\u0153\u2026 Socket ready after " + tries + " attempts");
                ready = true;
                listener.invoke();
                break;
            }

            // No sleep follows the last check. With attempts 3, checks happen at about 0, 500 and
            // 1000 ms, and the failure is logged right after the third.
            if (tries < attempts) {
                Logger.log("\u00e2\u008f\u00b3 Socket not ready (" + tries + "/" + attempts + "), retrying in 500ms...");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                    // Catching the exception clears the interrupt flag, so this break, not the
                    // loop condition, ends the wait.
                    break;
                }

            }
        }

        if (expectedGeneration != manager.waitGeneration.get()) {
            Logger.log("\u00e2\u201e\u00b9\u00ef\u00b8\u008f Connection wait cancelled");
        } else if (!ready && tries >= attempts) {
            Logger.log("\u00e2\u009d\u0152 Socket failed to connect after " + attempts + " attempts");
        }

        // The manager's reference is cleared only if it still points to this thread, which leaves
        // a newer waiter's thread in place.
        if (manager.connectThread == Thread.currentThread()) {
            manager.connectThread = null;
        }
    }
}
