/*
 * Holds eight ComposableLambdaImpl wrappers, each pairing a fixed group key with one shared
 * ChatLambdas or TermsLambdas instance, all with tracking off. The Function3 wrappers take a scope
 * receiver, and the Function2 wrappers take only the composer and the flags. typingLambda is also
 * the Surface content inside TermsLambdas.typingContent, which typingContentLambda wraps in turn.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class TermsScreenComposables {
    public static final Function3 closeButtonLambda = new ComposableLambdaImpl(-1577324373, false, TermsLambdas.closeButtonContent);
    public static final Function2 enterCodeLambda = new ComposableLambdaImpl(1300660719, false, ChatLambdas.enterCodeText);
    public static final Function3 animatedLambda = new ComposableLambdaImpl(1845195595, false, TermsLambdas.animatedContent);
    public static final Function2 qrErrorLambda = new ComposableLambdaImpl(-530647109, false, ChatLambdas.qrErrorContent);
    public static final Function3 dismissLambda = new ComposableLambdaImpl(462303238, false, TermsLambdas.dismissButtonContent);
    public static final Function2 typingLambda = new ComposableLambdaImpl(1863343258, false, ChatLambdas.typingIndicator);
    public static final Function3 typingContentLambda = new ComposableLambdaImpl(367471125, false, TermsLambdas.typingContent);
    public static final Function2 attachLambda = new ComposableLambdaImpl(621206131, false, ChatLambdas.attachButtonContent);
}
