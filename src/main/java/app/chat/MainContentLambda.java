/*
 * The id-0 path first remembers a MutableState seeded from the privacy-policy preferences. Until
 * that state is true it shows LegalScreens.ConsentScreen. After that it builds the chat inputs in
 * order: a generated user id, an AndroidChatBackend on the application context, a DisposableEffect
 * on that backend, and a ChatSession. The session goes to a remembered ChatScreenLambda id 0
 * inside ReducedMotionContent. Each object is remembered in its own replace group, so the order of
 * these steps fixes the slot layout.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.m_dev.mchat.MainActivity;

import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import actions.ActivityCallback;
import app.chat2.AndroidChatBackend;
import app.chat2.MessageEventHandler;
import app.legal.ui.AnimatorScaleCheck;
import app.legal.ui.LegalScreens;
import app.theme.Theme;
import policy.PrivacyPolicyManager;
import session.ChatSession;

/**
 * A nonzero actionId wraps an id-0 instance inside Theme.AppTheme. Id 0 chooses between the
 * consent screen and the chat.
 */
public final class MainContentLambda implements Function2 {
   public final int actionId;
   public final MainActivity activity;

   public MainContentLambda(MainActivity activity, int actionId) {
      super();
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      if (this.actionId != 0) {
         Composer composer = (Composer) o1;
         if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // rememberComposableLambda keeps one lambda for key -572087816 across recompositions
            // and updates it with the newly built id-0 instance. AppTheme gets false for both of
            // its boolean arguments.
            Theme.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-572087816, true, new MainContentLambda(this.activity, 0), composer, 54), composer, 384);
         }

         return Unit.INSTANCE;
      } else {
         Composer composer = (Composer) o1;
         if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            composer.startReplaceGroup(-1093404306);
            Object stateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MainActivity mainActivity = this.activity;
            // The preferences are read only when the slot is empty, on first composition. Later
            // acceptance reaches this screen through the state that ClickAction id 0 sets, not by
            // re-reading the preferences.
            if (stateValue == empty) {
               PrivacyPolicyManager manager = mainActivity.privacyPolicyManager;
               SharedPreferences preferences = manager.preferences;
               boolean accepted = preferences.getBoolean("privacy_policy_accepted", false);
               int version = preferences.getInt("privacy_policy_version", 0);
               // Missing keys default to false and 0. For example, accepted true with version 1
               // gives false, so consent is asked again; only true with version 2 skips it.
               stateValue = SnapshotStateKt.mutableStateOf(accepted && version == 2, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(stateValue);
            }

            State acceptedState = (MutableState) stateValue;
            composer.endReplaceGroup();
            // Reading the value subscribes this scope, so when ClickAction sets it to true this
            // lambda recomposes into the chat branch.
            if (!(Boolean) acceptedState.getValue()) {
               composer.startReplaceGroup(464438376);
               composer.startReplaceGroup(-1093394317);
               boolean activityChanged = composer.changedInstance(mainActivity);
               Object acceptValue = composer.rememberedValue();
               if (activityChanged || acceptValue == empty) {
                  // ClickAction id 0 gets the activity and this state. It is rebuilt only when a
                  // different MainActivity instance arrives.
                  acceptValue = new ClickAction(mainActivity, 0, acceptedState);
                  composer.updateRememberedValue(acceptValue);
               }

               Function0 onAccept = (Function0) acceptValue;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-1093388351);
               boolean activityChangedAgain = composer.changedInstance(mainActivity);
               Object declineValue = composer.rememberedValue();
               if (activityChangedAgain || declineValue == empty) {
                  // The decline handler is ActivityCallback id 1 on the same activity, cached the
                  // same way.
                  declineValue = new ActivityCallback(1, mainActivity);
                  composer.updateRememberedValue(declineValue);
               }

               Function0 onDecline = (Function0) declineValue;
               composer.endReplaceGroup();
               LegalScreens.ConsentScreen(onAccept, onDecline, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(464909700);
               composer.startReplaceGroup(-1598569772);
               // The backend is keyed on the application context rather than the activity, so
               // activity recreation alone does not rebuild it.
               Context context = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
               composer.startReplaceGroup(645701486);
               Object userIdValue = composer.rememberedValue();
               // The id is made once per remembered slot from the first eight UUID characters. For
               // example, 3f2a9c1e-... gives user-3f2a9c1e. Only the composer holds it here, so a
               // fresh composition makes a new id.
               if (userIdValue == empty) {
                  String uuid = UUID.randomUUID().toString();
                  userIdValue = "user-".concat(StringsKt.take(uuid, 8));
                  composer.updateRememberedValue(userIdValue);
               }

               String userId = (String) userIdValue;
               composer.endReplaceGroup();
               composer.startReplaceGroup(645703978);
               boolean contextChanged = composer.changed(context);
               Object backendValue = composer.rememberedValue();
               if (contextChanged || backendValue == empty) {
                  // getApplicationContext must not return null, or a NullPointerException is
                  // thrown here before the backend is built.
                  Objects.requireNonNull(context);
                  backendValue = new AndroidChatBackend(context);
                  composer.updateRememberedValue(backendValue);
               }

               AndroidChatBackend chatBackend = (AndroidChatBackend) backendValue;
               composer.endReplaceGroup();
               composer.startReplaceGroup(645708825);
               boolean backendChanged = composer.changedInstance(chatBackend);
               Object effectValue = composer.rememberedValue();
               if (backendChanged || effectValue == empty) {
                  // MessageEventHandler id 6 on the backend is the effect body. It runs when this
                  // backend enters composition and is disposed when a new backend replaces it or
                  // the screen leaves.
                  effectValue = new MessageEventHandler(chatBackend, 6);
                  composer.updateRememberedValue(effectValue);
               }

               Function1 backendEffect = (Function1) effectValue;
               composer.endReplaceGroup();
               EffectsKt.DisposableEffect(chatBackend, backendEffect, composer, 0);
               composer.startReplaceGroup(645711488);
               // Only the backend keys the session, compared with changed (equality) rather than
               // identity. userId is captured when the session is built.
               boolean backendChangedAgain = composer.changed(chatBackend);
               Object sessionValue = composer.rememberedValue();
               if (backendChangedAgain || sessionValue == empty) {
                  sessionValue = new ChatSession(userId, chatBackend);
                  composer.updateRememberedValue(sessionValue);
               }

               ChatSession chatSession = (ChatSession) sessionValue;
               composer.endReplaceGroup();
               // The two calls close the groups opened by startReplaceGroup(464909700) and startReplaceGroup(-1598569772).
               composer.endReplaceGroup();
               // ChatScreenLambda id 0 is the wrapper that provides the launcher and image-loader
               // locals. It is remembered under key 1165254857 and composed inside
               // ReducedMotionContent.
               AnimatorScaleCheck.ReducedMotionContent((Function2) ComposableLambdaKt.rememberComposableLambda(1165254857, true, new ChatScreenLambda(chatSession, 0), composer, 54), composer, 6);
               composer.endReplaceGroup();
            }
         }

         return Unit.INSTANCE;
      }
   }
}
