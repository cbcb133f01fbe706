/*
 * Holds four ComposableLambdaImpl wrappers with fixed keys and tracking off. They cover the
 * welcome header from ChatLambdas, index 4 in its default branch, and the accept, reject and
 * legal-notice contents from TermsLambdas.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class TermsButtonComposables {
    public static final Function2 welcomeLambda = new ComposableLambdaImpl(-861824748, false, ChatLambdas.welcomeContent);
    public static final Function3 acceptButtonLambda = new ComposableLambdaImpl(570848594, false, TermsLambdas.acceptButtonContent);
    public static final Function3 rejectButtonLambda = new ComposableLambdaImpl(-1900484848, false, TermsLambdas.rejectButtonContent);
    public static final Function3 legalCardLambda = new ComposableLambdaImpl(-1391652996, false, TermsLambdas.legalNoticeCard);
}
