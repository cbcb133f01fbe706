package app.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.m_dev.mchat.MainActivity;
import com.m_dev.mchat.ScannerActivity;

import policy.PrivacyPolicyManager;
import session.ChatEntry;
import app.barcode.Logger;

public final class ClickAction implements X4.a_2 {
   public final int actionId;
   public final Object receiver;
   public final Object argument;

   public ClickAction(Object receiver, int actionId, Object argument) {
      super();
      this.actionId = actionId;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * actionId 0 accepts the privacy policy, 1 creates a room and 2 starts ScannerActivity. Any
    * other id passes argument to the receiver callback. receiver and argument types must match the
    * id, or the casts throw.
    */
   @Override
   public final Object b() {
      int action = this.actionId;
      if (action != 0) {
         if (action != 1) {
            if (action != 2) {
               X4.c_2 callback = (X4.c_2) this.receiver;
               if (callback != null) {
                  callback.h((ChatEntry) this.argument);
               }

               return K4.o_2.a;
            } else {
               Intent intent = new Intent((Context) this.receiver, ScannerActivity.class);
               ((d.f_2) this.argument).a(intent);
               return K4.o_2.a;
            }
         } else {
            SocketManager manager = (SocketManager) this.receiver;
            RoomResultCallback callback = (RoomResultCallback) this.argument;
            Logger.log("\u00f0\u0178\u201d\u201e Attempting to create room");

            Object result;
            try {
               y4.s_2 socket = manager.socket;
               result = socket;
               // A null socket returns null and leaves the callback uncalled. Success returns the
               // socket itself.
               if (result != null) {
                  socket.c("createRoom", new G5.c_2(), new RoomAckListener(manager, callback, 1));
               } else {
                  result = null;
               }
            } catch (Exception e) {
               Logger.log("\u00e2\u009d\u0152 createRoom emit error: " + e.getMessage());
               // On an emit exception the callback is called directly with an empty string.
               callback.h("");
               result = K4.o_2.a;
            }

            return result;
         }
      } else {
         PrivacyPolicyManager manager = ((MainActivity) this.receiver).privacyPolicyManager;
         SharedPreferences.Editor editor = ((SharedPreferences) manager.preferences).edit();
         // MainContentLambda treats the policy as accepted only when this flag is true and the
         // version is 2. Change both places together.
         editor.putBoolean("privacy_policy_accepted", true);
         editor.putLong("privacy_policy_acceptance_date", System.currentTimeMillis());
         editor.putInt("privacy_policy_version", 2);
         editor.apply();
         Boolean accepted = Boolean.TRUE;
         ((app.flow.U_2) this.argument).setValue(accepted);
         return K4.o_2.a;
      }
   }
}
