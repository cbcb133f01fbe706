package app.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.m_dev.mchat.MainActivity;

import java.util.Objects;
import java.util.UUID;

import app.flow.H0_2;

import actions.ActivityCallback;
import app.chat2.AndroidChatBackend;
import app.chat2.MessageEventHandler;
import app.legal.ui.AnimatorScaleCheck;
import app.legal.ui.LegalScreens;
import policy.PrivacyPolicyManager;
import session.ChatSession;
import theme.AppTheme;

/**
 * A nonzero actionId wraps an id-0 instance inside AppTheme.Content. Id 0 chooses between the
 * consent screen and the chat.
 */
public final class MainContentLambda implements X4.e {
   public final int actionId;
   public final MainActivity activity;

   public MainContentLambda(MainActivity activity, int actionId) {
      super();
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final Object f(Object o1, Object o2) {
      if (this.actionId != 0) {
         q0.o_2 composer = (q0.o_2) o1;
         if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            MainActivity mainActivity = this.activity;
            AppTheme.Content(false, false, y0.b_2.b(-572087816, new MainContentLambda(mainActivity, 0), composer), composer, 384);
         }

         return K4.o_2.a;
      } else {
         q0.o_2 composer = (q0.o_2) o1;
         if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            composer.Q(-1093404306);
            Object stateValue = composer.G();
            app.flow.O_2 empty = q0.l_2.a;
            MainActivity mainActivity = this.activity;
            // Preferences are read only when nothing is stored yet. After that, only ClickAction
            // changing this state switches screens.
            if (stateValue == empty) {
               PrivacyPolicyManager manager = mainActivity.privacyPolicyManager;
               SharedPreferences preferences = (SharedPreferences) manager.preferences;
               boolean accepted = preferences.getBoolean("privacy_policy_accepted", false);
               int version = preferences.getInt("privacy_policy_version", 0);
               // Acceptance needs both the flag and version 2. A stored true with version 1 shows
               // consent again.
               stateValue = q0.d_2.G(accepted && version == 2, app.flow.O_2.O);
               composer.a0(stateValue);
            }

            H0_2 acceptedState = (app.flow.U_2) stateValue;
            composer.p(false);
            if (!(Boolean) acceptedState.getValue()) {
               composer.Q(464438376);
               composer.Q(-1093394317);
               boolean activityChanged = composer.h(mainActivity);
               Object acceptValue = composer.G();
               if (activityChanged || acceptValue == empty) {
                  // The state is passed in so accepting updates the screen directly.
                  acceptValue = new ClickAction(mainActivity, 0, acceptedState);
                  composer.a0(acceptValue);
               }

               X4.a_2 onAccept = (X4.a_2) acceptValue;
               composer.p(false);
               composer.Q(-1093388351);
               boolean activityChangedAgain = composer.h(mainActivity);
               Object declineValue = composer.G();
               if (activityChangedAgain || declineValue == empty) {
                  declineValue = new ActivityCallback(1, mainActivity);
                  composer.a0(declineValue);
               }

               X4.a_2 onDecline = (X4.a_2) declineValue;
               composer.p(false);
               LegalScreens.ConsentScreen(onAccept, onDecline, composer, 0);
               composer.p(false);
            } else {
               composer.Q(464909700);
               composer.Q(-1598569772);
               Context context = ((Context) composer.k(b1.U_2.b)).getApplicationContext();
               composer.Q(645701486);
               Object userIdValue = composer.G();
               if (userIdValue == empty) {
                  // The id is generated once and reused while stored. It is never written to
                  // preferences, so an empty slot yields a new id.
                  String uuid = UUID.randomUUID().toString();
                  userIdValue = "user-".concat(g5.f_2.y(8, uuid));
                  composer.a0(userIdValue);
               }

               String userId = (String) userIdValue;
               composer.p(false);
               composer.Q(645703978);
               // The backend is keyed on the application context, not the composition's own
               // context.
               boolean contextChanged = composer.f(context);
               Object backendValue = composer.G();
               if (contextChanged || backendValue == empty) {
                  // Throws NullPointerException before construction if getApplicationContext
                  // returned null.
                  Objects.requireNonNull(context);
                  backendValue = new AndroidChatBackend(context);
                  composer.a0(backendValue);
               }

               AndroidChatBackend chatBackend = (AndroidChatBackend) backendValue;
               composer.p(false);
               composer.Q(645708825);
               boolean backendChanged = composer.h(chatBackend);
               Object effectValue = composer.G();
               if (backendChanged || effectValue == empty) {
                  effectValue = new MessageEventHandler(chatBackend, 6);
                  composer.a0(effectValue);
               }

               X4.c_2 backendEffect = (X4.c_2) effectValue;
               composer.p(false);
               q0.d_2.c(chatBackend, backendEffect, composer);
               composer.Q(645711488);
               boolean backendChangedAgain = composer.f(chatBackend);
               Object sessionValue = composer.G();
               if (backendChangedAgain || sessionValue == empty) {
                  // The session is rebuilt only when the backend changes. userId is not a key, but
                  // it stays fixed while stored.
                  sessionValue = new ChatSession(userId, chatBackend);
                  composer.a0(sessionValue);
               }

               ChatSession chatSession = (ChatSession) sessionValue;
               composer.p(false);
               // The two calls close the groups opened by Q(464909700) and Q(-1598569772).
               composer.p(false);
               AnimatorScaleCheck.ReducedMotionContent(y0.b_2.b(1165254857, new ChatScreenLambda(chatSession, 0), composer), composer, 6);
               composer.p(false);
            }
         }

         return K4.o_2.a;
      }
   }
}
