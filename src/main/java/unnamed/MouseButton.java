/*
 * Three mouse buttons, declared in the ordinal order Left, Middle, Right.
 */
package unnamed;

public enum MouseButton {
    Left,
    Middle,
    Right;
}
