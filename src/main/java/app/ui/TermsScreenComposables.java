package app.ui;

public abstract class TermsScreenComposables {
    /**
     * This class mixes wrappers over TermsLambdas and ChatLambdas, each with its own integer.
     * TermsLambdas.typingContent reads typingLambda from here, so renaming it affects that branch.
     */
    public static final y0.a_2 closeButtonLambda = new y0.a_2(-1577324373, TermsLambdas.closeButtonContent, false);
    public static final y0.a_2 enterCodeLambda = new y0.a_2(1300660719, ChatLambdas.enterCodeText, false);
    public static final y0.a_2 animatedLambda = new y0.a_2(1845195595, TermsLambdas.animatedContent, false);
    public static final y0.a_2 qrErrorLambda = new y0.a_2(-530647109, ChatLambdas.qrErrorContent, false);
    public static final y0.a_2 dismissLambda = new y0.a_2(462303238, TermsLambdas.dismissButtonContent, false);
    public static final y0.a_2 typingLambda = new y0.a_2(1863343258, ChatLambdas.typingIndicator, false);
    public static final y0.a_2 typingContentLambda = new y0.a_2(367471125, TermsLambdas.typingContent, false);
    public static final y0.a_2 attachLambda = new y0.a_2(621206131, ChatLambdas.attachButtonContent, false);
}
