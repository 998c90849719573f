/*
 * Caches the JVM's available processor count once, when the class loads.
 */
package unnamed;

public abstract class Parallelism {

   public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
