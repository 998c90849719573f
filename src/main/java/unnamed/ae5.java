/*
 * Single-method interface turning an AnnotatedString into TransformedText.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

public interface ae5 {
    TransformedText b(AnnotatedString text);
}
