/*
 * Fetches ICE server settings through the service's HTTP api inside a coroutine and hands them to
 * a callback as a list of WebRTC IceServer objects. The request runs synchronously with execute,
 * so the coroutine's thread blocks until the reply or the failure arrives. A failed request still
 * reaches onResult.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.webrtc.PeerConnection;
import retrofit2.Response;

/**
 * Calls fetchTurnCredentials() on the service api and then reports to onResult.
 */
public final class DeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AndroidChatBackend service;
   public final Function1 onResult;

   public DeliveryCoroutine(Function1 onResult, AndroidChatBackend service, Continuation completion) {
      super(2, completion);
      this.onResult = onResult;
      this.service = service;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      DeliveryCoroutine coroutine = (DeliveryCoroutine) this.create(coroutineScope, (Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new instance shares onResult and service. The scope argument is not kept.
      return new DeliveryCoroutine(this.onResult, this.service, completion);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      Object response;
      try {
         // Any throw from the request, such as a network error, is wrapped as a Result.Failure and
         // does not escape the coroutine.
         response = this.service.api.fetchTurnCredentials().execute();
      } catch (Throwable e) {
         response = kotlin.ResultKt.createFailure(e);
      }

      // A failure becomes a null reply, which leads to the empty list below.
      Response reply = (Response) (response instanceof Result.Failure ? null : response);
      // The reply {iceServers:[{urls, username, credential}], ttl} becomes the ICE server list; without
      // one, onResult receives an empty list and the default STUN server is used.
      List iceServers = new ArrayList();
      // Every check must pass. A body that is not a Map, or an iceServers value that is not a
      // List, also leaves the list empty.
      if (reply != null && reply.body() instanceof Map && ((Map) reply.body()).get("iceServers") instanceof List) {
         for (Object entry : (List) ((Map) reply.body()).get("iceServers")) {
            Map server = (Map) entry;
            // The server's credential field becomes the IceServer password, and urls is cast to a
            // List of URL strings.
            iceServers.add(PeerConnection.IceServer.builder((List) server.get("urls")).setUsername((String) server.get("username")).setPassword((String) server.get("credential")).createIceServer());
         }
      }

      // onResult is called from this coroutine's thread.
      this.onResult.invoke(iceServers);
      return kotlin.Unit.INSTANCE;
   }
}
