package app.ui;

public abstract class ImageFallbackComposables {
    /**
     * This uses ImageLambdas index 1, which shows the url as text.
     */
    public static final y0.a_2 imageFallbackLambda = new y0.a_2(-475628067, ImageLambdas.imageFallback, false);
}
