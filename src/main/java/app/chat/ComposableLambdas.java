/*
 * A Function2 content lambda renders one ScannerPanelsKt panel, chosen by kind, from three
 * arguments stored as Object and cast at call time. A caller must therefore pass types that match
 * the kind, or a ClassCastException follows when the lambda is composed. The class also holds
 * eleven static ComposableLambdaImpl instances that wrap lambdas from ButtonComposable and
 * ScreenComposable, so every caller shares one wrapper per button or label.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds one ComposableLambdaImpl per button or content lambda, once, in the static initializer.
 * An instance is the content of a scanner card, by kind: 0 the permission card (Grant, Close), 1
 * the footer under the camera (Enter code, Close), 2 the manual-code dialog's Join button.
 */
public final class ComposableLambdas implements Function2 {
   /**
    * Kinds 0 and 1 expect a ScannerLayoutSpec and two Function0. Any other value, not only 2,
    * takes the default branch, which expects two MutableState and a Function1.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ComposableLambdas(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      Composer composer = (Composer) obj1;
      // The low two bits of the changed flags decide skipping: a value of 2 may skip when the
      // composer allows it, while 0, 1 or 3 always render.
      if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return kotlin.Unit.INSTANCE;
      }
      // Each panel receives 0 as its own changed flags, whatever this lambda was given.
      switch (this.kind) {
         case 0:
            ScannerPanelsKt.PermissionCard((ScannerLayoutSpec) first, (Function0) second, (Function0) third, composer, 0);
            break;
         case 1:
            ScannerPanelsKt.Footer((ScannerLayoutSpec) first, (Function0) second, (Function0) third, composer, 0);
            break;
         default:
            ScannerPanelsKt.JoinButton((MutableState) first, (MutableState) second, (Function1) third, composer, 0);
            break;
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Static and final, so each wrapper is created once when the class initializes and is reused by
    * every screen that references it.
    */
   public static final ComposableLambdaImpl joinButton;
   public static final ComposableLambdaImpl cancelButton;
   public static final ComposableLambdaImpl roomCodePrompt;
   public static final ComposableLambdaImpl codeLabel;
   public static final ComposableLambdaImpl grantButton;
   public static final ComposableLambdaImpl dismissButton;
   public static final ComposableLambdaImpl scanQrButton;
   public static final ComposableLambdaImpl cameraStartingView;
   public static final ComposableLambdaImpl retryButton;
   public static final ComposableLambdaImpl enterCodeButton;
   public static final ComposableLambdaImpl dismissTextButton;

   static {
      // Each wrapper has its own fixed key, all eleven distinct, and false as its second argument.
      // Changing a key changes how existing composition is matched to it.
      joinButton = new ComposableLambdaImpl(-1172400450, false, ButtonComposable.joinButton);
      cancelButton = new ComposableLambdaImpl(-129651, false, ButtonComposable.cancelButton);
      roomCodePrompt = new ComposableLambdaImpl(329591250, false, ScreenComposable.roomCodePrompt);
      codeLabel = new ComposableLambdaImpl(-641040093, false, ScreenComposable.codeLabel);
      grantButton = new ComposableLambdaImpl(-585180407, false, ButtonComposable.grantButton);
      dismissButton = new ComposableLambdaImpl(-1912911722, false, ButtonComposable.dismissButton);
      scanQrButton = new ComposableLambdaImpl(-2127114804, false, ScreenComposable.scanQrButton);
      cameraStartingView = new ComposableLambdaImpl(899797515, false, ScreenComposable.cameraStartingView);
      retryButton = new ComposableLambdaImpl(-652656614, false, ButtonComposable.retryButton);
      enterCodeButton = new ComposableLambdaImpl(745795647, false, ButtonComposable.enterCodeButton);
      dismissTextButton = new ComposableLambdaImpl(1477990284, false, ButtonComposable.dismissTextButton);
   }
}
