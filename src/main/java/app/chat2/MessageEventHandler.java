/*
 * Routes incoming realtime payloads for the chat backend, one kind per event. A chat message is
 * first matched against the room's queue in service.pendingEchoesByRoom, then against a bounded
 * set of seen keys. Only a message that passes both checks is inserted, through a coroutine on
 * service.scope. Offer, answer and candidate payloads look up TransferSession objects in the
 * transfer manager's concurrent transfers map, keyed by transferId; only the offer path can add a
 * session. The remaining kinds relay a user count to listeners, start an ICE server fetch, or tie
 * disconnect to a composition's lifetime.
 */
package app.chat2;

import app.chat.Message;
import app.chat.NoOpSdpObserver;
import app.chat.RemoteOfferHandler;
import app.chat.TransferSession;
import app.chat.TransferTimeout;
import app.chat.WebRtcSetupLambda;
import app.chat.WebRtcTransferManager;
import app.settings.AppSettings;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import kotlin.collections.ArrayDeque;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.json.JSONObject;

/**
 * Behaviour is picked by kind. 0 handles an incoming chat message, 1 passes on a count, 2 handles
 * a transfer offer, 3 an answer, 4 an ICE candidate, 5 fetches the ICE servers (TURN credentials),
 * and any other value serves a DisposableEffect. Cases 0 to 4 do nothing once the service is disposed.
 */
public final class MessageEventHandler implements Function1 {
   /**
    * Fixed at construction, so each instance serves a single event kind.
    */
   public final int kind;
   public final AndroidChatBackend service;

   public MessageEventHandler(AndroidChatBackend service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         {
            AndroidChatBackend service = this.service;
            JSONObject data = (JSONObject) value;
            Intrinsics.checkNotNullParameter(data, "data");
            if (!service.disposed.get()) {
               // optString returns "" for a missing key, so an absent code is treated like a blank
               // one.
               String code = data.optString("code", "");
               Intrinsics.checkNotNull(code);
               // A message whose room code fails the isBlank check is ignored entirely, without
               // counting as a duplicate.
               if (!StringsKt.isBlank(code)) {
                  String sender = data.optString("sender", "");
                  // The "sender" key wins. "senderId" is read only when the sender value passes
                  // isBlank. "text" and "content" follow the same rule.
                  String senderId = StringsKt.isBlank(sender) ? data.optString("senderId", "") : sender;
                  String text = data.optString("text", "");
                  String content = StringsKt.isBlank(text) ? data.optString("content", "") : text;
                  String clientMessageId = data.optString("clientMessageId", "");
                  String id = data.optString("id", "");
                  // A present but unreadable timestamp leaves 0, while a missing one takes the
                  // local clock. A 0 timestamp later makes echo matching fall back to the clock as
                  // well.
                  long timestamp;
                  if (data.has("timestamp")) {
                     timestamp = 0L;
                     try {
                        timestamp = data.getLong("timestamp");
                     } catch (Exception e) {
                        // an unreadable timestamp stays 0
                     }
                  } else {
                     timestamp = System.currentTimeMillis();
                  }
                  // The server "id" wins over "clientMessageId". When both are blank the message
                  // has no id and is keyed by its contents below.
                  String messageId = StringsKt.isBlank(id) ? StringsKt.isBlank(clientMessageId) ? null : clientMessageId : id;
                  Intrinsics.checkNotNull(senderId);
                  Intrinsics.checkNotNull(content);
                  // A missing type defaults to "text".
                  String type = data.optString("type", "text");
                  Intrinsics.checkNotNullExpressionValue(type, "optString(...)");
                  Message message = new Message(timestamp, messageId, senderId, content, type);
                  Map pendingEchoesByRoom = service.pendingEchoesByRoom;
                  // Null means nothing is queued for this room, so matching is skipped and matched
                  // stays false.
                  ArrayDeque pendingEchoes = (ArrayDeque) pendingEchoesByRoom.get(code);
                  boolean matched;
                  if (pendingEchoes != null) {
                     long now = System.currentTimeMillis();
                     // drops pending echoes that are too old
                     while (!pendingEchoes.isEmpty()
                           && now - ((PendingSelfEcho) pendingEchoes.first()).timestamp > service.messageTtlMs) {
                        // Only the head is checked on each pass, so the loop stops at the first
                        // entry still inside messageTtlMs and expects the queue to be in time
                        // order. With a TTL of 30000, an entry queued 31000 ms ago is dropped.
                        pendingEchoes.removeFirst();
                     }
                     String expectedId = message.messageId;
                     if (expectedId == null) {
                        expectedId = "";
                     }
                     long messageTime = message.timestamp;
                     // A positive timestamp on the message becomes the reference for the 5000 ms
                     // window, while 0 keeps the current clock.
                     if (messageTime > 0L) {
                        now = messageTime;
                     }
                     Iterator iterator = pendingEchoes.iterator();
                     int index = 0;
                     while (true) {
                        if (!iterator.hasNext()) {
                           // No element matched, so -1 marks the miss.
                           index = -1;
                           break;
                        }
                        PendingSelfEcho echo = (PendingSelfEcho) iterator.next();
                        // When both the echo's clientMessageId and expectedId are non-blank, only
                        // the ids decide. Otherwise content and type must be equal and the times
                        // must lie within 5000 ms: an echo at 10000 matches a message at 14000
                        // (gap 4000) but not one at 16000 (gap 6000). Because expectedId comes
                        // from messageId, a payload carrying an "id" is compared by that id and
                        // not by its clientMessageId.
                        if (!StringsKt.isBlank(echo.clientMessageId) && !StringsKt.isBlank(expectedId) ? echo.clientMessageId.equals(expectedId)
                              : Intrinsics.areEqual(echo.content, message.content) && Intrinsics.areEqual(echo.type, message.type)
                              && Math.abs(echo.timestamp - now) <= 5000L) {
                           break;
                        }
                        index++;
                     }
                     if (index >= 0) {
                        // drops the matching echo, leaving the others in their order
                        pendingEchoes.removeAt(index);
                        if (pendingEchoes.isEmpty()) {
                           // Removing the room entry once its queue is empty limits the map to
                           // rooms with entries left, and the room's next message takes the null
                           // branch.
                           pendingEchoesByRoom.remove(code);
                        }
                        matched = true;
                     } else {
                        matched = false;
                     }
                  } else {
                     matched = false;
                  }

                  // A matched echo is consumed without any insertion and is counted as a dedupe
                  // below.
                  if (!matched) {
                     String key;
                     String keyId = message.messageId;
                     // With an id, room "r1" and id "42" give "r1|id|42". Without one, room "r1",
                     // time 5000, type "text" and content "hi" give "r1|5000|text|hi". An id-less
                     // message with no timestamp takes the clock, so identical copies arriving at
                     // different milliseconds get different keys.
                     if (keyId != null && !StringsKt.isBlank(keyId)) {
                        key = code + "|id|" + keyId;
                     } else {
                        key = code + "|" + message.timestamp + "|" + message.type + "|" + message.content;
                     }

                     boolean isNew = false;
                     // remembers recent keys so a message is inserted only once
                     synchronized (service.seenKeys) {
                        // Locking seenKeys covers the check, both additions and the eviction. Two
                        // threads delivering the same key therefore insert it once, and the set
                        // and the queue stay in step.
                        if (!service.seenKeys.contains(key)) {
                           service.seenKeyQueue.addLast(key);
                           service.seenKeys.add(key);
                           while (true) {
                              ArrayDeque seenKeyQueue = service.seenKeyQueue;
                              // Once the queue exceeds maxSeenKeys the oldest keys are forgotten.
                              // With a limit of 3, a fourth new key evicts the first, which could
                              // then be inserted again.
                              if (seenKeyQueue.size() <= service.maxSeenKeys) {
                                 break;
                              }
                              String oldKey = (String) seenKeyQueue.removeFirst();
                              service.seenKeys.remove(oldKey);
                           }
                           isNew = true;
                        }
                     }

                     if (isNew) {
                        // Only a new key launches the insert, which completes later on
                        // service.scope. Returning here skips the dedupe count.
                        BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertTextMessageJob(service, code, message));
                        return kotlin.Unit.INSTANCE;
                     }
                  }

                  // This is reached by matched echoes and by repeated keys. The counter and the
                  // log update only while AppSettings.enabled is set.
                  if (AppSettings.enabled) {
                     AppSettings.dedupeCount.incrementAndGet();
                     AppSettings.log("dedupe");
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
         }
      case 1:
         {
            // The value must be an Integer, and any other type fails this cast.
            Integer count = (Integer) value;
            AndroidChatBackend service = this.service;
            if (!service.disposed.get()) {
               // The Integer goes to every user-count listener in iteration order.
               Iterator iterator = service.userCountListeners.iterator();

               while(iterator.hasNext()) {
                  ((Function1) iterator.next()).invoke(count);
               }
            }

            return kotlin.Unit.INSTANCE;
         }
      case 2:
         {
            JSONObject payload = (JSONObject) value;
            Intrinsics.checkNotNullParameter(payload, "payload");
            AndroidChatBackend service = this.service;
            if (!service.disposed.get()) {
               // Missing keys read as "", which the checks below treat like blank values.
               String transferId = payload.optString("transferId", "");
               String roomCode = payload.optString("roomCode", "");
               // An "offer" value of any type other than JSONObject is treated as absent.
               Object offerValue = payload.opt("offer");
               JSONObject offer;
               if (offerValue instanceof JSONObject) {
                  offer = (JSONObject) offerValue;
               } else {
                  offer = null;
               }

               Intrinsics.checkNotNull(transferId);
               if (!StringsKt.isBlank(transferId)) {
                  Intrinsics.checkNotNull(roomCode);
                  // An offer payload lacking a transferId, a roomCode or an offer object is
                  // dropped without a reply.
                  if (!StringsKt.isBlank(roomCode) && offer != null) {
                     // Offers go through getOrCreateTransferManager, while answers and candidates
                     // use getTransferManager. A null result drops the offer.
                     WebRtcTransferManager manager = service.getOrCreateTransferManager();
                     if (manager != null) {
                        ConcurrentHashMap transfers = manager.transfers;
                        Object existing = transfers.get(transferId);
                        if (existing == null) {
                           // The first offer for a transferId builds a receiving session with the
                           // flag false, the sender "peer", a placeholder file name and type,
                           // empty data and null callbacks.
                           TransferSession created = new TransferSession(transferId, roomCode, false, "peer", "incoming.bin",
                                 "application/octet-stream", new byte[0], null, null, null);
                           // If another thread stored a session after the get, putIfAbsent returns
                           // that one and it is used in place of the new one, so both callers end
                           // up with the same session.
                           existing = transfers.putIfAbsent(transferId, created);
                           if (existing == null) {
                              existing = created;
                           }
                        }

                        TransferSession session = (TransferSession) existing;
                        Job timeoutJob = session.timeoutJob;
                        if (timeoutJob != null) {
                           // Each offer cancels the session's previous timeout and launches a new
                           // TransferTimeout on manager.scope, so the timer restarts with every
                           // offer.
                           timeoutJob.cancel((java.util.concurrent.CancellationException) null);
                        }

                        session.timeoutJob = BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransferTimeout(manager, session));
                        RemoteOfferHandler offerHandler = new RemoteOfferHandler(manager, offer, session, roomCode, transferId);
                        PeerConnection peerConnection = session.peerConnection;
                        // With a peer connection the offer is applied at once. Otherwise it runs
                        // through WebRtcSetupLambda via manager.fetchIceServers.
                        if (peerConnection != null) {
                           offerHandler.invoke(peerConnection);
                        } else {
                           WebRtcSetupLambda setup = new WebRtcSetupLambda(manager, session, offerHandler);
                           manager.fetchIceServers.invoke(setup);
                        }
                     }
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
         }
      case 3:
         {
            JSONObject payload = (JSONObject) value;
            Intrinsics.checkNotNullParameter(payload, "payload");
            AndroidChatBackend service = this.service;
            if (!service.disposed.get()) {
               String transferId = payload.optString("transferId", "");
               Object answerValue = payload.opt("answer");
               JSONObject answer = null;
               if (answerValue instanceof JSONObject) {
                  answer = (JSONObject) answerValue;
               }

               Intrinsics.checkNotNull(transferId);
               if (!StringsKt.isBlank(transferId) && answer != null) {
                  // Answers use only an existing transfer manager. Without a manager, session or peer
                  // connection they are dropped, not queued.
                  WebRtcTransferManager manager = service.getTransferManager();
                  if (manager != null) {
                     TransferSession session = (TransferSession) manager.transfers.get(transferId);
                     if (session != null) {
                        PeerConnection peerConnection = session.peerConnection;
                        if (peerConnection != null) {
                           // When parseSessionDescription cannot build a description it returns
                           // null, and the answer is ignored.
                           SessionDescription description = WebRtcTransferManager.parseSessionDescription(answer);
                           if (description != null) {
                              // Because the observer is a NoOpSdpObserver, neither success nor
                              // failure of applying the answer is acted on.
                              peerConnection.setRemoteDescription(new NoOpSdpObserver(), description);
                           }
                        }
                     }
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
         }
      case 4:
         {
            JSONObject payload = (JSONObject) value;
            Intrinsics.checkNotNullParameter(payload, "payload");
            AndroidChatBackend service = this.service;
            if (!service.disposed.get()) {
               String transferId = payload.optString("transferId", "");
               Object candidateValue = payload.opt("candidate");
               JSONObject candidate = null;
               if (candidateValue instanceof JSONObject) {
                  candidate = (JSONObject) candidateValue;
               }

               Intrinsics.checkNotNull(transferId);
               if (!StringsKt.isBlank(transferId) && candidate != null) {
                  WebRtcTransferManager manager = service.getTransferManager();
                  if (manager != null) {
                     TransferSession session = (TransferSession) manager.transfers.get(transferId);
                     if (session != null) {
                        PeerConnection peerConnection = session.peerConnection;
                        if (peerConnection != null) {
                           // Missing candidate fields become "" for sdpMid and candidate and 0 for
                           // sdpMLineIndex. A candidate that arrives before the peer connection
                           // exists is dropped.
                           peerConnection.addIceCandidate(new IceCandidate(candidate.optString("sdpMid", ""),
                                 candidate.optInt("sdpMLineIndex", 0), candidate.optString("candidate", "")));
                        }
                     }
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
         }
      case 5:
         {
            Function1 onResult = (Function1) value;
            Intrinsics.checkNotNullParameter(onResult, "onResult");
            AndroidChatBackend service = this.service;
            // The fetch runs in DeliveryCoroutine on service.scope, so onResult is called later
            // from there. This case does not check disposed.
            BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeliveryCoroutine(onResult, service, null));
            return kotlin.Unit.INSTANCE;
         }
      default:
         // The argument is only null-checked, and the scope itself is not used.
         Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
         // Leaving the composition disconnects the backend.
         return (DisposableEffectResult) this.service::disconnect;
      }
   }
}
