/*
 * Compose content lambda whose behaviour depends on actionId. Id 0 supplies three composition
 * locals from the current context and renders ChatApp for the session. Any other id builds the
 * chat screen itself. It remembers a ChatViewModel keyed on the session's userId and backend, and
 * remembers one callback per action keyed on that view model's identity. It then shows HomeScreen
 * or RoomScreen by the state's route. Remembered values are rebuilt only when a key changes or the
 * slot is empty, so callbacks keep their identity across recompositions.
 */
package app.chat;

import android.content.Context;

import java.util.Objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat2.AndroidChatBackend;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import session.ChatSession;
import app.ui.ActionContent;
import app.ui.ChatScreenKt;
import app.ui.ConfigLocals;
import app.ui.DefaultLocals;
import app.ui.ImageComposables;
import app.ui.NavigationAction;
import app.ui.UrlLinks;
import app.events.ChatActionHandler;
import app.events.ChatRoute;
import app.events.ChatUiState;
import app.events.ChatViewModel;
import app.events.LobbyRoute;
import app.events.RoomRoute;

public final class ChatScreenLambda implements Function2 {
   /**
    * Zero selects the provider wrapper that MainContentLambda creates; any other value selects the
    * screen body.
    */
   public final int actionId;
   /**
    * Supplies userId and backend as the view-model keys, and is passed whole to ChatApp when
    * actionId is 0.
    */
   public final ChatSession session;

   public ChatScreenLambda(ChatSession session, int actionId) {
      super();
      this.actionId = actionId;
      this.session = session;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      ChatSession chatSession = this.session;
      if (this.actionId != 0) {
         Composer composer = (Composer) o1;
         // The body is skipped only when the low two bits of o2 equal 2 and composer.getSkipping() is true.
         // For example, 6 & 3 = 2 can skip, but 7 & 3 = 3 always renders.
         if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String userId = chatSession.userId;
            // Each startReplaceGroup(...) call in this method is followed by endReplaceGroup() on the
            // same path, including before the throw below.
            composer.startReplaceGroup(768409693);
            // The non-short-circuit | makes both changed calls run on every pass, so each key's
            // slot is checked even when userId has already changed.
            boolean userIdChanged = composer.changed(userId);
            AndroidChatBackend backend = chatSession.backend;
            boolean changed = userIdChanged | composer.changed(backend);
            Object viewModelValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ChatViewModel is built when userId or backend changed, or on first composition
            // when the slot holds the empty marker. Otherwise the stored instance is reused,
            // together with its state.
            if (changed || viewModelValue == empty) {
               viewModelValue = new ChatViewModel(chatSession.userId, backend);
               composer.updateRememberedValue(viewModelValue);
            }

            ChatViewModel viewModel = (ChatViewModel) viewModelValue;
            composer.endReplaceGroup();
            // The route in this state decides below which screen renders; the other fields are
            // handed to that screen as they are.
            ChatUiState state = viewModel.getState();
            composer.startReplaceGroup(768416551);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == empty) {
               // ChatActionHandler id 5 is the body of the DisposableEffect below. Because it is
               // rebuilt only when the view-model instance changes, the effect sees the same
               // object across recompositions.
               remembered = new ChatActionHandler(viewModel, 5);
               composer.updateRememberedValue(remembered);
            }

            Function1 connectEffect = (Function1) remembered;
            composer.endReplaceGroup();
            // Keyed on viewModel, so the effect is disposed and run again only when a new view
            // model replaces the old one, for example after a userId change.
            EffectsKt.DisposableEffect(viewModel, connectEffect, composer, 0);
            composer.startReplaceGroup(768421111);
            viewModelChanged = composer.changedInstance(viewModel);
            remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == empty) {
               remembered = new ChatActionHandler(viewModel, 6);
               composer.updateRememberedValue(remembered);
            }

            Function1 onImagePicked = (Function1) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1365851337);
            // The image-pick action comes from DefaultLocals and wraps onImagePicked. It is passed only
            // to RoomScreen.
            Function0 pickImage = (Function0) ((Function3) composer.consume(DefaultLocals.localImagePickLauncher)).invoke(onImagePicked, composer, 0);
            composer.endReplaceGroup();
            composer.startReplaceGroup(768428581);
            viewModelChanged = composer.changedInstance(viewModel);
            remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == empty) {
               remembered = new ChatActionHandler(viewModel, 7);
               composer.updateRememberedValue(remembered);
            }

            Function1 onScanned = (Function1) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-501992713);
            // Built the same way as the image picker but from ConfigLocals.localScanLauncher
            // around onScanned. Only HomeScreen receives it.
            Function0 startScanner = (Function0) ((Function3) composer.consume(ConfigLocals.localScanLauncher)).invoke(onScanned, composer, 0);
            composer.endReplaceGroup();
            ChatRoute route = state.route;
            // Routes are LobbyRoute or RoomRoute. Any other route closes its group and throws
            // NoWhenBranchMatchedException.
            if (Objects.equals(route, LobbyRoute.INSTANCE)) {
               // The outer lobby group wraps three nested groups, each caching one callback:
               // ChatActionHandler id 8, then NavigationAction ids 0 and 1. All are keyed on the
               // view-model identity.
               composer.startReplaceGroup(768445799);
               composer.startReplaceGroup(768448296);
               viewModelChanged = composer.changedInstance(viewModel);
               remembered = composer.rememberedValue();
               if (viewModelChanged || remembered == empty) {
                  remembered = new ChatActionHandler(viewModel, 8);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onRoomCodeChange = (Function1) remembered;
               composer.endReplaceGroup();
               composer.startReplaceGroup(768451112);
               viewModelChanged = composer.changedInstance(viewModel);
               remembered = composer.rememberedValue();
               if (viewModelChanged || remembered == empty) {
                  remembered = new NavigationAction(viewModel, 0);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onCreateRoom = (Function0) remembered;
               composer.endReplaceGroup();
               composer.startReplaceGroup(768453862);
               viewModelChanged = composer.changedInstance(viewModel);
               remembered = composer.rememberedValue();
               if (viewModelChanged || remembered == empty) {
                  remembered = new NavigationAction(viewModel, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onJoinRoom = (Function0) remembered;
               composer.endReplaceGroup();
               ChatScreenKt.HomeScreen(state, onRoomCodeChange, onCreateRoom, onJoinRoom, startScanner, composer, 0);
               // Closes the lobby group 768445799 after HomeScreen returns, keeping the group
               // stack balanced before the shared return.
               composer.endReplaceGroup();
            } else {
               if (!(route instanceof RoomRoute)) {
                  composer.startReplaceGroup(768444289);
                  composer.endReplaceGroup();
                  throw new kotlin.NoWhenBranchMatchedException();
               }

               // In the room branch, roomCode comes from the RoomRoute, and the callbacks are
               // NavigationAction id 2, ChatActionHandler id 9 and NavigationAction id 3, each
               // remembered the same way.
               composer.startReplaceGroup(768458911);
               String roomCode = ((RoomRoute) route).roomCode;
               composer.startReplaceGroup(768462366);
               viewModelChanged = composer.changedInstance(viewModel);
               remembered = composer.rememberedValue();
               if (viewModelChanged || remembered == empty) {
                  remembered = new NavigationAction(viewModel, 2);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onLeaveRoom = (Function0) remembered;
               composer.endReplaceGroup();
               composer.startReplaceGroup(768465032);
               viewModelChanged = composer.changedInstance(viewModel);
               remembered = composer.rememberedValue();
               if (viewModelChanged || remembered == empty) {
                  remembered = new ChatActionHandler(viewModel, 9);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onMessageChange = (Function1) remembered;
               composer.endReplaceGroup();
               composer.startReplaceGroup(768467654);
               viewModelChanged = composer.changedInstance(viewModel);
               remembered = composer.rememberedValue();
               if (viewModelChanged || remembered == empty) {
                  remembered = new NavigationAction(viewModel, 3);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onSend = (Function0) remembered;
               composer.endReplaceGroup();
               // pickImage was obtained above on every non-skipped pass, whichever route is
               // active, so both branches keep the same group layout up to this point.
               ChatScreenKt.RoomScreen(state, roomCode, onLeaveRoom, onMessageChange, onSend, pickImage, composer, 0);
               composer.endReplaceGroup();
            }
         }

         return unit;
      } else {
         Composer composer = (Composer) o1;
         if ((3 & ((Number) o2).intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The image-picker and scanner launchers the chat screens read, and the loader that
            // draws image messages.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // ActionContent ids 0 and 1 both capture the current context and are recreated on
            // every non-skipped pass. ImageComposables.imageLambda is a shared static value.
            composer.startProviders(new ProvidedValue[]{DefaultLocals.localImagePickLauncher.provides(new ActionContent(0, context)), ConfigLocals.localScanLauncher.provides(new ActionContent(1, context)), UrlLinks.localImageLoader.provides(ImageComposables.imageLambda)});
            ChatScreenKt.ChatApp(chatSession, composer, 0);
            // Must pair with startProviders before returning; otherwise composables after this
            // lambda would still see the provided values.
            composer.endProviders();
         }

         return unit;
      }
   }
}
