/*
 * Wraps ImageLambdas.imageComposable, the GlideImage branch, in a ComposableLambdaImpl with a
 * fixed key and tracking off.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function4;

public abstract class ImageComposables {
    public static final Function4 imageLambda = new ComposableLambdaImpl(-1496757675, false, ImageLambdas.imageComposable);
}
