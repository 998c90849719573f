package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Gives the file a ServiceRegistry (DataStore's FileStorage) keeps its data in: the storage's
 * produceFile, asked once when the storage first opens its connection.
 */
public interface ServiceOwner extends Function0<File> {
}
