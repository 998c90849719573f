/*
 * Names the two archive modes, STORE and APK.
 */
package unnamed;

public enum ArchiveMode {
	STORE,
	APK
}
