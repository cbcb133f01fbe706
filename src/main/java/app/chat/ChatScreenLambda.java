package app.chat;

import java.util.Objects;

import app.flow.I0_2;

import app.chat2.AndroidChatBackend;
import session.ChatSession;
import ui.ChatScreens;
import app.ui.ConfigLocals;
import app.ui.DefaultLocals;
import app.ui.NavigationAction;
import viewmodel.ChatActionHandler;
import app.events.ChatRoute;
import app.events.ChatUiState;
import app.events.ChatViewModel;
import viewmodel.HomeRoute;
import app.events.RoomRoute;

/**
 * actionId 0 shows ChatApp for the session. Any other id renders the home or room screen from a
 * ChatViewModel.
 */
public final class ChatScreenLambda implements X4.e {
   public final int actionId;
   public final ChatSession session;

   public ChatScreenLambda(ChatSession session, int actionId) {
      super();
      this.actionId = actionId;
      this.session = session;
   }

   @Override
   public final Object f(Object o1, Object o2) {
      K4.o_2 unit = K4.o_2.a;
      ChatSession chatSession = this.session;
      if (this.actionId != 0) {
         q0.o_2 composer = (q0.o_2) o1;
         // The body is skipped only when the low two bits of o2 equal 2 and composer.x() is true.
         // For example, 6 & 3 = 2 can skip, but 7 & 3 = 3 always renders.
         if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            String userId = chatSession.userId;
            // Each Q(...) call in this method is followed by p(false) on the same path, including
            // before the throw below.
            composer.Q(768409693);
            boolean userIdChanged = composer.f(userId);
            AndroidChatBackend backend = chatSession.backend;
            boolean changed = userIdChanged | composer.f(backend);
            Object viewModelValue = composer.G();
            app.flow.O_2 empty = q0.l_2.a;
            // A new ChatViewModel is built only when userId or backend differs from the stored
            // one, or nothing is stored yet. Otherwise the stored instance is reused.
            if (changed || viewModelValue == empty) {
               viewModelValue = new ChatViewModel(chatSession.userId, backend);
               composer.a0(viewModelValue);
            }

            ChatViewModel viewModel = (ChatViewModel) viewModelValue;
            composer.p(false);
            ChatUiState state = viewModel.getState();
            composer.Q(768416551);
            boolean viewModelChanged = composer.h(viewModel);
            Object remembered = composer.G();
            if (viewModelChanged || remembered == empty) {
               // Each remembered handler is rebuilt only when viewModel changes. The
               // ChatActionHandler ids 5–9 and NavigationAction ids 0–3 each select a distinct
               // action.
               remembered = new ChatActionHandler(viewModel, 5);
               composer.a0(remembered);
            }

            X4.c_2 onLoadHistory = (X4.c_2) remembered;
            composer.p(false);
            q0.d_2.c(viewModel, onLoadHistory, composer);
            composer.Q(768421111);
            viewModelChanged = composer.h(viewModel);
            remembered = composer.G();
            if (viewModelChanged || remembered == empty) {
               remembered = new ChatActionHandler(viewModel, 6);
               composer.a0(remembered);
            }

            X4.c_2 handler = (X4.c_2) remembered;
            composer.p(false);
            I0_2 imagePickerLocal = DefaultLocals.defaultLocal;
            composer.Q(-1365851337);
            // The image-pick action comes from DefaultLocals and wraps handler. It is passed only
            // to RoomScreen.
            X4.a_2 pickImage = (X4.a_2) ((X4.f_2) composer.k(DefaultLocals.defaultLocal)).e(handler, composer, 0);
            composer.p(false);
            composer.Q(768428581);
            viewModelChanged = composer.h(viewModel);
            remembered = composer.G();
            if (viewModelChanged || remembered == empty) {
               remembered = new ChatActionHandler(viewModel, 7);
               composer.a0(remembered);
            }

            X4.c_2 onScanned = (X4.c_2) remembered;
            composer.p(false);
            I0_2 scannerLocal = ConfigLocals.localScreenConfig;
            composer.Q(-501992713);
            // The scanner action wraps onScanned and is passed only to HomeScreen.
            X4.a_2 startScanner = (X4.a_2) ((X4.f_2) composer.k(ConfigLocals.localScreenConfig)).e(onScanned, composer, 0);
            composer.p(false);
            ChatRoute route = state.route;
            // Routes are HomeRoute or RoomRoute. Any other route closes its group and throws
            // D2.E_2.
            if (Objects.equals(route, HomeRoute.INSTANCE)) {
               // This branch opens two groups. The inner one closes after each handler, and the
               // outer one closes after HomeScreen.
               composer.Q(768445799);
               composer.Q(768448296);
               viewModelChanged = composer.h(viewModel);
               remembered = composer.G();
               if (viewModelChanged || remembered == empty) {
                  remembered = new ChatActionHandler(viewModel, 8);
                  composer.a0(remembered);
               }

               X4.c_2 onValue = (X4.c_2) remembered;
               composer.p(false);
               composer.Q(768451112);
               viewModelChanged = composer.h(viewModel);
               remembered = composer.G();
               if (viewModelChanged || remembered == empty) {
                  remembered = new NavigationAction(viewModel, 0);
                  composer.a0(remembered);
               }

               X4.a_2 onPrimary = (X4.a_2) remembered;
               composer.p(false);
               composer.Q(768453862);
               viewModelChanged = composer.h(viewModel);
               remembered = composer.G();
               if (viewModelChanged || remembered == empty) {
                  remembered = new NavigationAction(viewModel, 1);
                  composer.a0(remembered);
               }

               X4.a_2 onSecondary = (X4.a_2) remembered;
               composer.p(false);
               ChatScreens.HomeScreen(state, onValue, onPrimary, onSecondary, startScanner, composer, 0);
               composer.p(false);
            } else {
               if (!(route instanceof RoomRoute)) {
                  composer.Q(768444289);
                  composer.p(false);
                  throw new D2.E_2();
               }

               composer.Q(768458911);
               // roomCode is read from the route each pass, so RoomScreen always receives the
               // current code.
               String roomCode = ((RoomRoute) route).roomCode;
               composer.Q(768462366);
               viewModelChanged = composer.h(viewModel);
               remembered = composer.G();
               if (viewModelChanged || remembered == empty) {
                  remembered = new NavigationAction(viewModel, 2);
                  composer.a0(remembered);
               }

               X4.a_2 onRoomPrimary = (X4.a_2) remembered;
               composer.p(false);
               composer.Q(768465032);
               viewModelChanged = composer.h(viewModel);
               remembered = composer.G();
               if (viewModelChanged || remembered == empty) {
                  remembered = new ChatActionHandler(viewModel, 9);
                  composer.a0(remembered);
               }

               X4.c_2 onRoomValue = (X4.c_2) remembered;
               composer.p(false);
               composer.Q(768467654);
               viewModelChanged = composer.h(viewModel);
               remembered = composer.G();
               if (viewModelChanged || remembered == empty) {
                  remembered = new NavigationAction(viewModel, 3);
                  composer.a0(remembered);
               }

               X4.a_2 onRoomSecondary = (X4.a_2) remembered;
               composer.p(false);
               ChatScreens.RoomScreen(state, roomCode, onRoomPrimary, onRoomValue, onRoomSecondary, pickImage, composer, 0);
               composer.p(false);
            }
         }

         return unit;
      } else {
         q0.o_2 composer = (q0.o_2) o1;
         if ((3 & ((Number) o2).intValue()) == 2 && composer.x()) {
            composer.L();
         } else {
            ChatScreens.ChatApp(chatSession, composer, 0);
         }

         return unit;
      }
   }
}
