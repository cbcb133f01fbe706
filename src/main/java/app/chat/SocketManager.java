/*
 * Holds at most one Socket.IO client at a time. connect builds a websocket-only client that
 * reconnects without limit, attaches listeners, and starts it; calling it again while connected
 * does nothing new. The status listeners (connect, errors, disconnect) carry only an id, while the
 * message, typing, presence and p2p listeners also receive this manager. emitEvent sends
 * room-scoped payloads only while connected. waitForConnection starts a background waiter thread
 * and interrupts any earlier one.
 */
package app.chat;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.chat2.MessageEventHandler;
import app.chat2.TypingEventHandler;
import app.barcode.Logger;
import app.model.Results;
import app.settings.ServerSetting;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
* Socket.IO connection manager for chat, room and peer-to-peer signalling events.
*/
public final class SocketManager {
   /**
    * Null until connect() runs; connect() and emitEvent() both check it for null and read its connected
    * flag before using it.
    */
   public Socket socket;
   public String currentRoom;
   /**
    * The latest waiter thread. waitForConnection interrupts it before starting the next one.
    */
   public Thread connectThread;

   /**
    * Supplied once by the constructor and final, so they stay the same when connect replaces
    * socket.
    */
   public final MessageEventHandler onNewMessage;
   public final TypingEventHandler onTyping;
   public final MessageEventHandler onUserCount;
   public final MessageEventHandler onP2pOffer;
   public final MessageEventHandler onP2pAnswer;
   public final MessageEventHandler onIceCandidate;
   /**
    * Starts at 0. waitForConnection reads it and hands the value to each new
    * SocketReadinessWaiter.
    */
   public final AtomicInteger waitGeneration;

   public SocketManager(MessageEventHandler onNewMessage, TypingEventHandler onTyping, MessageEventHandler onUserCount, MessageEventHandler onP2pOffer, MessageEventHandler onP2pAnswer, MessageEventHandler onIceCandidate) {
      super();
      this.onNewMessage = onNewMessage;
      this.onTyping = onTyping;
      this.onUserCount = onUserCount;
      this.onP2pOffer = onP2pOffer;
      this.onP2pAnswer = onP2pAnswer;
      this.onIceCandidate = onIceCandidate;
      this.waitGeneration = new AtomicInteger(0);
   }

   // Replaces any pending wait with a new daemon thread that waits for the connection.
   public static void waitForConnection(SocketManager manager, Function0 onConnected) {
      // The generation is read, not changed, and passed to the new waiter together with 10 and the
      // callback.
      int generation = manager.waitGeneration.get();
      Thread previous = manager.connectThread;
      if (previous != null) {
         // interrupt only signals the old thread, which may still be running when the new one
         // starts.
         previous.interrupt();
      }
      Thread thread = new Thread(new SocketReadinessWaiter(10, generation, manager, onConnected));
      thread.setName("ws-wait-connection");
      // A daemon thread, so a waiter alone never keeps the JVM alive.
      thread.setDaemon(true);
      // Stored before start, so a later call can interrupt this thread even if it has only just
      // begun.
      manager.connectThread = thread;
      thread.start();
   }

   public final void connect() {
      Socket current = this.socket;
      // With connected set, connect() only logs. Otherwise a new socket is built and replaces any earlier
      // one, which is closed with its handlers removed so it neither reconnects nor fires them again.
      if (current != null && current.connected()) {
         Logger.log("\u00e2\u201e\u00b9\u00ef\u00b8\u008f WebSocket already connected");
      } else {
         if (current != null) {
            current.off();
            current.close();
         }
         try {
            IO.Options options = new IO.Options();
            // Websocket only, with no polling fallback. Reconnect waits range from 1000 to 30000
            // ms, and the attempt limit is Integer.MAX_VALUE.
            options.transports = new String[]{"websocket"};
            options.reconnectionDelay = 1000L;
            options.reconnectionDelayMax = 30000L;
            options.reconnectionAttempts = Integer.MAX_VALUE;
            // forceNew gives this socket its own connection, so it shares none with a socket it
            // replaces.
            options.forceNew = true;
            options.path = "/socket.io/";
            // extraHeaders maps each header name to a list of values, so Origin is sent as a
            // one-element list.
            Map headers = Collections.singletonMap("Origin", CollectionsKt.listOf("https://app.example"));
            options.extraHeaders = headers;
            // A URISyntaxException raised here is logged in the catch below, and no listeners are
            // attached.
            this.socket = IO.socket(ServerSetting.url("https://api.example/"), options);
            // Status listeners use SocketConnectionListener ids 0 to 3. Event listeners use
            // SocketEventListener ids 4 to 7 and then 0 to 3, all with this manager.
            this.socket.on("connect", new SocketConnectionListener(0));

            Emitter emitter = this.socket;
            if (emitter != null) {
               emitter.on("connect_error", new SocketConnectionListener(1));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("error", new SocketConnectionListener(2));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("disconnect", new SocketConnectionListener(3));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("newMessage", new SocketEventListener(this, 4));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("userTyping", new SocketEventListener(this, 5));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("userStopTyping", new SocketEventListener(this, 6));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("userJoined", new SocketEventListener(this, 7));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("userLeft", new SocketEventListener(this, 0));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("p2pOffer", new SocketEventListener(this, 1));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("p2pAnswer", new SocketEventListener(this, 2));
            }

            emitter = this.socket;
            if (emitter != null) {
               emitter.on("p2pIceCandidate", new SocketEventListener(this, 3));
            }

            Socket created = this.socket;
            if (created != null) {
               // connect() is called only after every listener is attached, so events from the
               // first connection reach them.
               created.connect();
            }

            // Logged once the connection is started, before it is known to succeed; success or
            // failure shows up through the listeners.
            Logger.log("\u00f0\u0178\u201d\u0152 WebSocket connection initiated to https://api.example/ (path=/socket.io/, origin=https://app.example)");
         } catch (URISyntaxException e) {
            Logger.log("\u00e2\u009d\u0152 WebSocket URI Error: " + e.getMessage());
            e.printStackTrace();
         } catch (Exception e) {
            Logger.log("\u00e2\u009d\u0152 WebSocket Connection Exception: " + e.getMessage());
            e.printStackTrace();
         }

      }
   }

   /**
    * Sends one object holding roomCode, transferId and payload, with payload stored under key.
    * Nothing is sent unless the socket exists and connected is set.
    */
   public final void emitEvent(String event, String roomCode, String transferId, JSONObject payload, String key) {
      Socket current = this.socket;
      if (current != null && current.connected()) {
         // result is the socket on success, null if the socket is null by now, or a Kotlin failure
         // wrapping the throwable. Results.exceptionOrNull decides whether anything is logged.
         Object result;
         try {
            Socket target = this.socket;
            result = target;
            if (result != null) {
               Object[] args = new Object[1];
               JSONObject data = new JSONObject();
               args[0] = data;
               data.put("roomCode", roomCode);
               data.put("transferId", transferId);
               // For example, key "offer" with payload P sends one object with roomCode,
               // transferId and offer set to P. A null roomCode or transferId leaves that key out,
               // because JSONObject.put with null removes it.
               data.put(key, payload);
               target.emit(event, args);
            } else {
               result = null;
            }
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }

         Throwable throwable = Results.exceptionOrNull(result);
         if (throwable != null) {
            Logger.log("\u00e2\u009d\u0152 " + event + " emit error: " + throwable.getMessage());
         }
      } else {
         // When the socket is not connected the event is dropped, not queued, and only a log line
         // records it.
         Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f Cannot emit " + event + ": socket not connected");
      }
   }
}
