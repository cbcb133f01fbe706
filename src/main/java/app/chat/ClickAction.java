/*
 * Zero-argument callback whose receiver and argument types depend on actionId. Id 0 records
 * privacy-policy acceptance in the activity's preferences and sets a MutableState to true. Id 1
 * emits createRoom on the manager's socket. Id 2 launches ScannerActivity through an
 * ActivityResultLauncher. Any other id passes argument as a ChatMessage to an optional Function1.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.m_dev.mchat.MainActivity;
import com.m_dev.mchat.ScannerActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import io.socket.client.Socket;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import policy.PrivacyPolicyManager;
import app.model.ChatMessage;
import app.barcode.Logger;

public final class ClickAction implements Function0 {
   public final int actionId;
   public final Object receiver;
   public final Object argument;

   public ClickAction(Object receiver, int actionId, Object argument) {
      super();
      this.actionId = actionId;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int action = this.actionId;
      if (action != 0) {
         if (action != 1) {
            if (action != 2) {
               Function1 callback = (Function1) this.receiver;
               // A null callback is allowed and simply skipped; Unit is still returned.
               if (callback != null) {
                  callback.invoke((ChatMessage) this.argument);
               }

               return kotlin.Unit.INSTANCE;
            } else {
               Intent intent = new Intent((Context) this.receiver, ScannerActivity.class);
               ((ActivityResultLauncher) this.argument).launch(intent);
               return kotlin.Unit.INSTANCE;
            }
         } else {
            SocketManager manager = (SocketManager) this.receiver;
            ChatActionHandler callback = (ChatActionHandler) this.argument;
            Logger.log("\u00f0\u0178\u201d\u201e Attempting to create room");

            // Callers get result back, not always Unit. For example, with no socket nothing is
            // emitted and the callback is never invoked, so null is returned. After a successful
            // emit the socket itself is returned, and after an exception the return is Unit.
            Object result;
            try {
               Socket socket = manager.socket;
               result = socket;
               if (result != null) {
                  // RoomCallback id 1 holds the manager and callback and receives the server's
                  // acknowledgement.
                  socket.emit("createRoom", new JSONObject(), new RoomCallback(manager, callback, 1));
               } else {
                  result = null;
               }
            } catch (Exception e) {
               Logger.log("\u00e2\u009d\u0152 createRoom emit error: " + e.getMessage());
               // Any exception from the emit reaches the callback as an empty string, so the
               // caller is never left waiting.
               callback.invoke("");
               result = kotlin.Unit.INSTANCE;
            }

            return result;
         }
      } else {
         PrivacyPolicyManager manager = ((MainActivity) this.receiver).privacyPolicyManager;
         SharedPreferences.Editor editor = manager.preferences.edit();
         // The three keys are applied together and written asynchronously. MainContentLambda
         // treats the policy as accepted only when the flag is true and the version equals 2, so
         // this version must match that check.
         editor.putBoolean("privacy_policy_accepted", true);
         editor.putLong("privacy_policy_acceptance_date", System.currentTimeMillis());
         editor.putInt("privacy_policy_version", 2);
         editor.apply();
         ((MutableState) this.argument).setValue(Boolean.TRUE);
         return kotlin.Unit.INSTANCE;
      }
   }
}
