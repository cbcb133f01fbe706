/*
 * Carries a full set of material3 text field colours across the Java boundary in both directions.
 * TextFieldColorValues reads every colour of a given TextFieldColors once, in its constructor,
 * into 42 public long fields holding each Color's packed bits, and keeps the selection colours as
 * one object, so Java reads plain fields instead of inline-class getters. The TextFieldColors
 * function goes the other way, handing its 43 arguments to the material3 constructor in the same
 * order. The fields keep the values as they were when the object was built.
 */
package app.material

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/** Java bridge for the colour getters of TextFieldColors (JVM names getFocusedTextColor-0d7_KjU ...): each colour as a packed long. */
class TextFieldColorValues(colors: TextFieldColors) {
    /**
     * Text colours come first, in the focused, unfocused, disabled, error order that every
     * four-field group below repeats and that the constructor function below takes them in.
     */
    @JvmField val focusedTextColor: Long = colors.focusedTextColor.value.toLong()
    @JvmField val unfocusedTextColor: Long = colors.unfocusedTextColor.value.toLong()
    @JvmField val disabledTextColor: Long = colors.disabledTextColor.value.toLong()
    @JvmField val errorTextColor: Long = colors.errorTextColor.value.toLong()
    /**
     * Container colours. Like every long here, the value keeps Color's 64 bits unchanged, so a
     * packed value at or above 2^63 reads as negative in Java; for example, 2^63 becomes
     * Long.MIN_VALUE.
     */
    @JvmField val focusedContainerColor: Long = colors.focusedContainerColor.value.toLong()
    @JvmField val unfocusedContainerColor: Long = colors.unfocusedContainerColor.value.toLong()
    @JvmField val disabledContainerColor: Long = colors.disabledContainerColor.value.toLong()
    @JvmField val errorContainerColor: Long = colors.errorContainerColor.value.toLong()
    /**
     * The cursor has only a normal and an error colour, so this pair breaks the four-state
     * pattern; the constructor function takes them as its ninth and tenth colours.
     */
    @JvmField val cursorColor: Long = colors.cursorColor.value.toLong()
    @JvmField val errorCursorColor: Long = colors.errorCursorColor.value.toLong()
    /**
     * Indicator colours resume the four-state order after the cursor pair, matching the
     * constructor's twelfth to fifteenth parameters.
     */
    @JvmField val focusedIndicatorColor: Long = colors.focusedIndicatorColor.value.toLong()
    @JvmField val unfocusedIndicatorColor: Long = colors.unfocusedIndicatorColor.value.toLong()
    @JvmField val disabledIndicatorColor: Long = colors.disabledIndicatorColor.value.toLong()
    @JvmField val errorIndicatorColor: Long = colors.errorIndicatorColor.value.toLong()
    /**
     * Leading then trailing icon colours follow, eight fields in all, each block in the focused,
     * unfocused, disabled, error order.
     */
    @JvmField val focusedLeadingIconColor: Long = colors.focusedLeadingIconColor.value.toLong()
    @JvmField val unfocusedLeadingIconColor: Long = colors.unfocusedLeadingIconColor.value.toLong()
    @JvmField val disabledLeadingIconColor: Long = colors.disabledLeadingIconColor.value.toLong()
    @JvmField val errorLeadingIconColor: Long = colors.errorLeadingIconColor.value.toLong()
    @JvmField val focusedTrailingIconColor: Long = colors.focusedTrailingIconColor.value.toLong()
    @JvmField val unfocusedTrailingIconColor: Long = colors.unfocusedTrailingIconColor.value.toLong()
    @JvmField val disabledTrailingIconColor: Long = colors.disabledTrailingIconColor.value.toLong()
    @JvmField val errorTrailingIconColor: Long = colors.errorTrailingIconColor.value.toLong()
    /**
     * Label then placeholder colours, again four states each; like every field, they are final and
     * set only here, so they never change after construction.
     */
    @JvmField val focusedLabelColor: Long = colors.focusedLabelColor.value.toLong()
    @JvmField val unfocusedLabelColor: Long = colors.unfocusedLabelColor.value.toLong()
    @JvmField val disabledLabelColor: Long = colors.disabledLabelColor.value.toLong()
    @JvmField val errorLabelColor: Long = colors.errorLabelColor.value.toLong()
    @JvmField val focusedPlaceholderColor: Long = colors.focusedPlaceholderColor.value.toLong()
    @JvmField val unfocusedPlaceholderColor: Long = colors.unfocusedPlaceholderColor.value.toLong()
    @JvmField val disabledPlaceholderColor: Long = colors.disabledPlaceholderColor.value.toLong()
    @JvmField val errorPlaceholderColor: Long = colors.errorPlaceholderColor.value.toLong()
    /**
     * Supporting text, prefix and suffix colours close the long fields, in the same order as the
     * constructor's last twelve parameters.
     */
    @JvmField val focusedSupportingTextColor: Long = colors.focusedSupportingTextColor.value.toLong()
    @JvmField val unfocusedSupportingTextColor: Long = colors.unfocusedSupportingTextColor.value.toLong()
    @JvmField val disabledSupportingTextColor: Long = colors.disabledSupportingTextColor.value.toLong()
    @JvmField val errorSupportingTextColor: Long = colors.errorSupportingTextColor.value.toLong()
    @JvmField val focusedPrefixColor: Long = colors.focusedPrefixColor.value.toLong()
    @JvmField val unfocusedPrefixColor: Long = colors.unfocusedPrefixColor.value.toLong()
    @JvmField val disabledPrefixColor: Long = colors.disabledPrefixColor.value.toLong()
    @JvmField val errorPrefixColor: Long = colors.errorPrefixColor.value.toLong()
    @JvmField val focusedSuffixColor: Long = colors.focusedSuffixColor.value.toLong()
    @JvmField val unfocusedSuffixColor: Long = colors.unfocusedSuffixColor.value.toLong()
    @JvmField val disabledSuffixColor: Long = colors.disabledSuffixColor.value.toLong()
    @JvmField val errorSuffixColor: Long = colors.errorSuffixColor.value.toLong()
    /**
     * The selection colours stay the object itself rather than a long. In the constructor function
     * they come eleventh, between errorCursorColor and focusedIndicatorColor, so a caller from
     * Java must pass them there and not at the end.
     */
    @JvmField val textSelectionColors: TextSelectionColors = colors.textSelectionColors
}

/** Java bridge for the TextFieldColors constructor (Color parameters, so only a synthetic JVM constructor). */
@JvmName("TextFieldColors")
fun TextFieldColors(
    focusedTextColor: Color,
    unfocusedTextColor: Color,
    disabledTextColor: Color,
    errorTextColor: Color,
    focusedContainerColor: Color,
    unfocusedContainerColor: Color,
    disabledContainerColor: Color,
    errorContainerColor: Color,
    cursorColor: Color,
    errorCursorColor: Color,
    textSelectionColors: TextSelectionColors,
    focusedIndicatorColor: Color,
    unfocusedIndicatorColor: Color,
    disabledIndicatorColor: Color,
    errorIndicatorColor: Color,
    focusedLeadingIconColor: Color,
    unfocusedLeadingIconColor: Color,
    disabledLeadingIconColor: Color,
    errorLeadingIconColor: Color,
    focusedTrailingIconColor: Color,
    unfocusedTrailingIconColor: Color,
    disabledTrailingIconColor: Color,
    errorTrailingIconColor: Color,
    focusedLabelColor: Color,
    unfocusedLabelColor: Color,
    disabledLabelColor: Color,
    errorLabelColor: Color,
    focusedPlaceholderColor: Color,
    unfocusedPlaceholderColor: Color,
    disabledPlaceholderColor: Color,
    errorPlaceholderColor: Color,
    focusedSupportingTextColor: Color,
    unfocusedSupportingTextColor: Color,
    disabledSupportingTextColor: Color,
    errorSupportingTextColor: Color,
    focusedPrefixColor: Color,
    unfocusedPrefixColor: Color,
    disabledPrefixColor: Color,
    errorPrefixColor: Color,
    focusedSuffixColor: Color,
    unfocusedSuffixColor: Color,
    disabledSuffixColor: Color,
    errorSuffixColor: Color,
): TextFieldColors = androidx.compose.material3.TextFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor)
