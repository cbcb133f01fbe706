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
      if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return kotlin.Unit.INSTANCE;
      }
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

   public static final ComposableLambdaImpl composableLambda1;
   public static final ComposableLambdaImpl composableLambda2;
   public static final ComposableLambdaImpl composableLambda3;
   public static final ComposableLambdaImpl composableLambda4;
   public static final ComposableLambdaImpl composableLambda5;
   public static final ComposableLambdaImpl composableLambda6;
   public static final ComposableLambdaImpl composableLambda7;
   public static final ComposableLambdaImpl composableLambda8;
   public static final ComposableLambdaImpl composableLambda9;
   public static final ComposableLambdaImpl composableLambda10;
   public static final ComposableLambdaImpl composableLambda11;

   static {
      // Every field pairs a fixed integer with a lambda and false. Changing an integer changes the
      // key its wrapper is built with.
      ButtonComposable buttonContent = ButtonComposable.joinButton;
      composableLambda1 = new ComposableLambdaImpl(-1172400450, false, buttonContent);
      buttonContent = ButtonComposable.cancelButton;
      composableLambda2 = new ComposableLambdaImpl(-129651, false, buttonContent);
      ScreenComposable content = ScreenComposable.roomCodePrompt;
      composableLambda3 = new ComposableLambdaImpl(329591250, false, content);
      content = ScreenComposable.codeLabel;
      composableLambda4 = new ComposableLambdaImpl(-641040093, false, content);
      buttonContent = ButtonComposable.grantButton;
      composableLambda5 = new ComposableLambdaImpl(-585180407, false, buttonContent);
      buttonContent = ButtonComposable.dismissButton;
      composableLambda6 = new ComposableLambdaImpl(-1912911722, false, buttonContent);
      content = ScreenComposable.scanQrButton;
      composableLambda7 = new ComposableLambdaImpl(-2127114804, false, content);
      content = ScreenComposable.cameraStartingView;
      composableLambda8 = new ComposableLambdaImpl(899797515, false, content);
      buttonContent = ButtonComposable.retryButton;
      composableLambda9 = new ComposableLambdaImpl(-652656614, false, buttonContent);
      buttonContent = ButtonComposable.enterCodeButton;
      composableLambda10 = new ComposableLambdaImpl(745795647, false, buttonContent);
      buttonContent = ButtonComposable.dismissTextButton;
      composableLambda11 = new ComposableLambdaImpl(1477990284, false, buttonContent);
   }
}
