/*
 * Three stream kinds, in ordinal order PROGRAMME, VOD, WINDOW.
 */
package unnamed;

public enum StreamType {
    PROGRAMME,
    VOD,
    WINDOW;
}
