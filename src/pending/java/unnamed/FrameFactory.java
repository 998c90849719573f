package unnamed;

/**
 * Builds a zg1 from a long value, a clock and a density.
 */
public interface FrameFactory {
   zg1 create(long value, ClockSource clock, Density density);
}
