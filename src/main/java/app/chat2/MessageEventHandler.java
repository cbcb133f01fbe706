package app.chat2;

import app.chat.Message;
import app.chat.NoOpSdpObserver;
import app.chat.RemoteOfferHandler;
import app.chat.TransferSession;
import app.chat.TransferTimeout;
import app.chat.WebRtcSetupLambda;
import app.chat.WebRtcTransferManager;
import app.settings.AppSettings;

import V.p0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Behaviour is picked by kind. 0 handles an incoming chat message, 1 passes on a count, 2 handles
 * a transfer offer, 3 an answer, 4 an ICE candidate, 5 starts a delivery, and any other value
 * serves a DisposableEffect. Cases 0 to 4 do nothing once the service is disposed.
 */
public final class MessageEventHandler implements X4.c_2 {
   public final int kind;
   public final AndroidChatBackend service;

   public MessageEventHandler(AndroidChatBackend service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object h(Object value) {
      switch(this.kind) {
      case 0:
         {
            AndroidChatBackend service = this.service;
            G5.c_2 data = (G5.c_2) value;
            Y4.j_2.e(data, "data");
            // Events that arrive after disposal are dropped without touching any state.
            if (!service.disposed.get()) {
               String code = data.g("code", "");
               Y4.j_2.b(code);
               // A message whose room code fails the g5.f_2.s check is ignored entirely, without
               // counting as a duplicate.
               if (!g5.f_2.s(code)) {
                  String sender = data.g("sender", "");
                  // The "sender" key wins. "senderId" is read only when the sender value passes
                  // g5.f_2.s. "text" and "content" follow the same rule.
                  String senderId = g5.f_2.s(sender) ? data.g("senderId", "") : sender;
                  String text = data.g("text", "");
                  String content = g5.f_2.s(text) ? data.g("content", "") : text;
                  String clientMessageId = data.g("clientMessageId", "");
                  String id = data.g("id", "");
                  long timestamp;
                  // A timestamp that is present but unreadable stays 0, while an absent one takes
                  // the local clock. A 0 timestamp later makes echo matching fall back to the
                  // current time.
                  if (data.a.containsKey("timestamp")) {
                     timestamp = 0L;
                     try {
                        timestamp = data.e("timestamp");
                     } catch (Exception e) {
                        // an unreadable timestamp stays 0
                     }
                  } else {
                     timestamp = System.currentTimeMillis();
                  }
                  // The id is preferred, then clientMessageId, and otherwise null.
                  String messageId = g5.f_2.s(id) ? g5.f_2.s(clientMessageId) ? null : clientMessageId : id;
                  Y4.j_2.b(senderId);
                  Y4.j_2.b(content);
                  String type = data.g("type", "text");
                  Y4.j_2.d(type, "optString(...)");
                  Message message = new Message(timestamp, messageId, senderId, content, type);
                  LinkedHashMap roomHistories = service.roomHistories;
                  // Each room maps to a queue of PendingSelfEcho. The expiry loop stops at the
                  // first entry younger than messageTtlMs, so it relies on older entries sitting
                  // at the front.
                  L4.l_2 pendingEchoes = (L4.l_2) roomHistories.get(code);
                  boolean matched;
                  if (pendingEchoes != null) {
                     long now = System.currentTimeMillis();
                     // drops pending echoes that are too old
                     while (!pendingEchoes.isEmpty()
                           && now - ((PendingSelfEcho) pendingEchoes.first()).timestamp > service.messageTtlMs) {
                        pendingEchoes.removeFirst();
                     }
                     String expectedId = message.messageId;
                     if (expectedId == null) {
                        expectedId = "";
                     }
                     long messageTime = message.timestamp;
                     // This sets the reference time for the 5000 ms window: the message timestamp
                     // when positive, otherwise the local time read above.
                     if (messageTime > 0L) {
                        now = messageTime;
                     }
                     Iterator iterator = pendingEchoes.iterator();
                     int index = 0;
                     while (true) {
                        if (!iterator.hasNext()) {
                           index = -1;
                           break;
                        }
                        PendingSelfEcho echo = (PendingSelfEcho) iterator.next();
                        // When both ids pass the check, only id equality counts. Otherwise content
                        // and type must be equal and the times at most 5000 ms apart. For example,
                        // an echo at 10000 matches a message at 14999 but not one at 15001.
                        if (!g5.f_2.s(echo.clientMessageId) && !g5.f_2.s(expectedId) ? echo.clientMessageId.equals(expectedId)
                              : Y4.j_2.a(echo.content, message.content) && Y4.j_2.a(echo.type, message.type)
                              && Math.abs(echo.timestamp - now) <= 5000L) {
                           break;
                        }
                        index++;
                     }
                     // index is the position of the first match, or -1 when none matched.
                     if (index >= 0) {
                        // rotates the matching echo to the front, then drops it
                        for (int i = 0; i < index; i++) {
                           pendingEchoes.addLast((PendingSelfEcho) pendingEchoes.removeFirst());
                        }
                        pendingEchoes.removeFirst();
                        // An emptied queue is removed so the room no longer has an entry.
                        if (pendingEchoes.isEmpty()) {
                           roomHistories.remove(code);
                        }
                        matched = true;
                     } else {
                        matched = false;
                     }
                  } else {
                     matched = false;
                  }

                  // A message matched to a pending self-echo is never inserted and goes straight
                  // to the dedupe counter.
                  if (!matched) {
                     String key;
                     String keyId = message.messageId;
                     // Keys look like "r1|id|m9" when an id exists, and otherwise "r1|0|text|hi"
                     // built from timestamp, type and content.
                     if (keyId != null && !g5.f_2.s(keyId)) {
                        key = code + "|id|" + keyId;
                     } else {
                        key = code + "|" + message.timestamp + "|" + message.type + "|" + message.content;
                     }

                     boolean isNew = false;
                     // remembers recent keys so a message is inserted only once
                     synchronized (service.pendingKeys) {
                        if (!service.pendingKeys.contains(key)) {
                           service.pendingQueue.addLast(key);
                           service.pendingKeys.add(key);
                           while (true) {
                              L4.l_2 pendingQueue = service.pendingQueue;
                              // Once the queue exceeds maxQueueSize the oldest keys are forgotten.
                              // With a limit of 3, a fourth new key evicts the first, which could
                              // then be inserted again.
                              if (pendingQueue.L <= service.maxQueueSize) {
                                 break;
                              }
                              String oldKey = (String) pendingQueue.removeFirst();
                              service.pendingKeys.remove(oldKey);
                           }
                           isNew = true;
                        }
                     }

                     if (isNew) {
                        // The insert runs asynchronously in service.scope, and this handler
                        // returns before it finishes.
                        h5.y_2.p(service.scope, null, null, new InsertTextMessageJob(service, code, message, null), 3);
                        return K4.o_2.a;
                     }
                  }

                  // Reached both for matched self-echoes and for keys already seen. It is only
                  // counted when AppSettings.enabled.
                  if (AppSettings.enabled) {
                     AppSettings.dedupeCount.incrementAndGet();
                     AppSettings.record("dedupe");
                  }
               }
            }

            return K4.o_2.a;
         }
      case 1:
         {
            Integer count = (Integer) value;
            AndroidChatBackend service = this.service;
            if (!service.disposed.get()) {
               // The Integer goes to every pending listener in iteration order.
               Iterator iterator = service.pendingListeners.iterator();

               while(iterator.hasNext()) {
                  ((X4.c_2) iterator.next()).h(count);
               }
            }

            return K4.o_2.a;
         }
      case 2:
         {
            G5.c_2 payload = (G5.c_2) value;
            Y4.j_2.e(payload, "payload");
            AndroidChatBackend service = this.service;
            if (!service.disposed.get()) {
               String transferId = payload.g("transferId", "");
               String roomCode = payload.g("roomCode", "");
               // An "offer" value of any type other than G5.c_2 is treated as absent.
               Object offerValue = payload.a.get("offer");
               G5.c_2 offer;
               if (offerValue instanceof G5.c_2) {
                  offer = (G5.c_2) offerValue;
               } else {
                  offer = null;
               }

               Y4.j_2.b(transferId);
               if (!g5.f_2.s(transferId)) {
                  Y4.j_2.b(roomCode);
                  if (!g5.f_2.s(roomCode) && offer != null) {
                     // Unlike answers and candidates, an offer may create the transfer manager.
                     WebRtcTransferManager manager = service.getOrCreateMediaTransfer();
                     if (manager != null) {
                        ConcurrentHashMap transfers = manager.transfers;
                        Object existing = transfers.get(transferId);
                        // putIfAbsent settles a race between concurrent creators, so whichever
                        // session was stored first is used.
                        if (existing == null) {
                           // An incoming session is not the initiator and starts with a
                           // placeholder name, a generic MIME type and no data.
                           TransferSession created = new TransferSession(transferId, roomCode, false, "peer", "incoming.bin",
                                 "application/octet-stream", new byte[0], null, null, null);
                           existing = transfers.putIfAbsent(transferId, created);
                           if (existing == null) {
                              existing = created;
                           }
                        }

                        TransferSession session = (TransferSession) existing;
                        // A repeated offer for the same transferId gives the session a new timeout
                        // job.
                        h5.V_2 timeoutJob = session.timeoutJob;
                        if (timeoutJob != null) {
                           timeoutJob.c(null);
                        }

                        session.timeoutJob = h5.y_2.p(manager.scope, null, null, new TransferTimeout(manager, session, null), 3);
                        RemoteOfferHandler offerHandler = new RemoteOfferHandler(manager, offer, session, roomCode, transferId);
                        PeerConnection peerConnection = session.peerConnection;
                        // With a peer connection the offer is applied at once. Otherwise it runs
                        // through WebRtcSetupLambda via manager.signaling.
                        if (peerConnection != null) {
                           offerHandler.h(peerConnection);
                        } else {
                           WebRtcSetupLambda setup = new WebRtcSetupLambda(manager, session, offerHandler);
                           manager.signaling.h(setup);
                        }
                     }
                  }
               }
            }

            return K4.o_2.a;
         }
      case 3:
         {
            G5.c_2 payload = (G5.c_2) value;
            Y4.j_2.e(payload, "payload");
            AndroidChatBackend service = this.service;
            if (!service.disposed.get()) {
               String transferId = payload.g("transferId", "");
               Object answerValue = payload.a.get("answer");
               G5.c_2 answer = null;
               if (answerValue instanceof G5.c_2) {
                  answer = (G5.c_2) answerValue;
               }

               Y4.j_2.b(transferId);
               if (!g5.f_2.s(transferId) && answer != null) {
                  // Answers use only an existing mediaTransfer. Without a manager, session or peer
                  // connection they are dropped, not queued.
                  WebRtcTransferManager manager = service.mediaTransfer;
                  if (manager != null) {
                     TransferSession session = (TransferSession) manager.transfers.get(transferId);
                     if (session != null) {
                        PeerConnection peerConnection = session.peerConnection;
                        if (peerConnection != null) {
                           SessionDescription description = WebRtcTransferManager.parseSessionDescription(answer);
                           // An answer that parseSessionDescription turns into null is ignored.
                           if (description != null) {
                              peerConnection.setRemoteDescription(new NoOpSdpObserver(), description);
                           }
                        }
                     }
                  }
               }
            }

            return K4.o_2.a;
         }
      case 4:
         {
            G5.c_2 payload = (G5.c_2) value;
            Y4.j_2.e(payload, "payload");
            AndroidChatBackend service = this.service;
            if (!service.disposed.get()) {
               String transferId = payload.g("transferId", "");
               Object candidateValue = payload.a.get("candidate");
               G5.c_2 candidate = null;
               if (candidateValue instanceof G5.c_2) {
                  candidate = (G5.c_2) candidateValue;
               }

               Y4.j_2.b(transferId);
               if (!g5.f_2.s(transferId) && candidate != null) {
                  // Candidates follow the same rule as answers: no manager, session or peer
                  // connection means the candidate is dropped.
                  WebRtcTransferManager manager = service.mediaTransfer;
                  if (manager != null) {
                     TransferSession session = (TransferSession) manager.transfers.get(transferId);
                     if (session != null) {
                        PeerConnection peerConnection = session.peerConnection;
                        if (peerConnection != null) {
                           peerConnection.addIceCandidate(new IceCandidate(candidate.g("sdpMid", ""),
                                 candidate.f(0, "sdpMLineIndex"), candidate.g("candidate", "")));
                        }
                     }
                  }
               }
            }

            return K4.o_2.a;
         }
      case 5:
         {
            X4.c_2 onResult = (X4.c_2) value;
            Y4.j_2.e(onResult, "onResult");
            AndroidChatBackend service = this.service;
            // This case starts DeliveryCoroutine without checking whether the service is disposed.
            h5.y_2.p(service.scope, null, null, new DeliveryCoroutine(onResult, service, null), 3);
            return K4.o_2.a;
         }
      default:
         Y4.j_2.e((app.flow.E_2) value, "$this$DisposableEffect");
         return new p0_2(7, this.service);
      }
   }
}
