package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ParallelExecutor extends AppUtils2 {
    /**
     * Each instance makes its own pool of four threads from PoolThreadFactory.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    public Object value;
}
