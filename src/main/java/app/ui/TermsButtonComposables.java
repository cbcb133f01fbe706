package app.ui;

public abstract class TermsButtonComposables {
    /**
     * The welcome header comes from ChatLambdas index 4, and the other three wrap TermsLambdas
     * indexes 4, 5 and 6.
     */
    public static final y0.a_2 welcomeLambda = new y0.a_2(-861824748, ChatLambdas.welcomeContent, false);
    public static final y0.a_2 acceptButtonLambda = new y0.a_2(570848594, TermsLambdas.acceptButtonContent, false);
    public static final y0.a_2 rejectButtonLambda = new y0.a_2(-1900484848, TermsLambdas.rejectButtonContent, false);
    public static final y0.a_2 legalCardLambda = new y0.a_2(-1391652996, TermsLambdas.legalNoticeCard, false);
}
