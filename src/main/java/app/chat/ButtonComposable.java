/*
 * Supplies the text content for a set of buttons as Compose lambdas, which receive the composer as
 * the second argument and the changed mask as the third. One class serves every label: the index
 * chosen at construction selects the branch in invoke, and each of the seven shared static
 * instances fixes one index. Every branch either skips its group or draws one Text with a fixed
 * label, and then returns Unit.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.material.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonComposable implements Function3 {
    /**
     * Branch selector for invoke. Values 0 to 5 each pick a label, and any other value, including
     * 6, falls through to the Retry branch.
     */
    public final int index;
    public ButtonComposable(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object arg, Object arg2, Object arg3) {
        // All branches repeat one pattern, so a change to the skip test or to the Text arguments
        // has to be made in every case.
        switch (index) {
            // JOIN BUTTON
            case 0: {
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // The group is skipped only when bit 16 of the mask is set, bit 1 is clear and the
                // composer allows skipping. For example, changed 16 skips, while 17 or 0 redraws
                // the label.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Join", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                // The skip path and the draw path both end here with Unit, so the caller gets the
                // same result either way.
                return Unit.INSTANCE;
            }
            // ENTER CODE BUTTON
            case 1: {
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Enter code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // DISMISS TEXT BUTTON
            case 2: {
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This renders the same "Close" text as index 5, so dismissTextButton and
                    // dismissButton look identical.
                    TextKt.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // CANCEL BUTTON
            case 3: {
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // GRANT BUTTON
            case 4: {
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Grant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // DISMISS BUTTON
            case 5: {
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // RETRY BUTTON
            default: {
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * These are shared instances, one for each index from 0 to 6. Each holds no state besides its
     * index, so the same object serves every use of that label.
     */
    public static final ButtonComposable joinButton =new ButtonComposable(0);

    public static final ButtonComposable enterCodeButton =new ButtonComposable(1);

    public static final ButtonComposable dismissTextButton =new ButtonComposable(2);

    public static final ButtonComposable cancelButton =new ButtonComposable(3);

    public static final ButtonComposable grantButton =new ButtonComposable(4);

    public static final ButtonComposable dismissButton =new ButtonComposable(5);

    public static final ButtonComposable retryButton =new ButtonComposable(6);


}
