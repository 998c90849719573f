/*
 * Contract for objects that supply a text label through getText.
 */
package unnamed;

public interface LabelProvider {
    String getText();
}
