package app.chat;

/**
 * Builds one y0.a_2 per button or content lambda, once, in the static initializer.
 */
public abstract class ComposableLambdas {
   public static final y0.a_2 composableLambda1;
   public static final y0.a_2 composableLambda2;
   public static final y0.a_2 composableLambda3;
   public static final y0.a_2 composableLambda4;
   public static final y0.a_2 composableLambda5;
   public static final y0.a_2 composableLambda6;
   public static final y0.a_2 composableLambda7;
   public static final y0.a_2 composableLambda8;
   public static final y0.a_2 composableLambda9;
   public static final y0.a_2 composableLambda10;
   public static final y0.a_2 composableLambda11;

   static {
      // Every field pairs a fixed integer with a lambda and false. Changing an integer changes the
      // key its wrapper is built with.
      ButtonComposable buttonContent = ButtonComposable.joinButton;
      composableLambda1 = new y0.a_2(-1172400450, buttonContent, false);
      buttonContent = ButtonComposable.cancelButton;
      composableLambda2 = new y0.a_2(-129651, buttonContent, false);
      ContentComposable content = ContentComposable.roomCodePrompt;
      composableLambda3 = new y0.a_2(329591250, content, false);
      content = ContentComposable.codeLabel;
      composableLambda4 = new y0.a_2(-641040093, content, false);
      buttonContent = ButtonComposable.grantButton;
      composableLambda5 = new y0.a_2(-585180407, buttonContent, false);
      buttonContent = ButtonComposable.dismissButton;
      composableLambda6 = new y0.a_2(-1912911722, buttonContent, false);
      content = ContentComposable.scanQrButton;
      composableLambda7 = new y0.a_2(-2127114804, content, false);
      content = ContentComposable.cameraStartingView;
      composableLambda8 = new y0.a_2(899797515, content, false);
      buttonContent = ButtonComposable.retryButton;
      composableLambda9 = new y0.a_2(-652656614, buttonContent, false);
      buttonContent = ButtonComposable.enterCodeButton;
      composableLambda10 = new y0.a_2(745795647, buttonContent, false);
      buttonContent = ButtonComposable.dismissTextButton;
      composableLambda11 = new y0.a_2(1477990284, buttonContent, false);
   }
}
