/*
 * Wraps ImageLambdas.imageFallback, which shows the url as text, in a ComposableLambdaImpl with
 * its own fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function4;

public abstract class ImageFallbackComposables {
    public static final Function4 imageFallbackLambda = new ComposableLambdaImpl(-475628067, false, ImageLambdas.imageFallback);
}
