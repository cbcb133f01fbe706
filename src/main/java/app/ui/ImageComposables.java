package app.ui;

public abstract class ImageComposables {
    /**
     * This uses index 0, the loading variant; the text fallback is in ImageFallbackComposables.
     */
    public static final y0.a_2 imageLambda = new y0.a_2(-1496757675, ImageLambdas.imageComposable, false);
}
