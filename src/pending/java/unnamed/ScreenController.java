package unnamed;

public final class ScreenController extends AppUtils2 {
   public final ScreenHandler handler = new ScreenHandler(this);
   public final StatusLine queue = new StatusLine();
   public boolean started;
   public static final DefaultFactory DEFAULT_LOCAL;

   public ScreenController(SuspendFunction configure) {
      // Field initializers run before this body, so configure already sees handler and queue.
      configure.invoke(this);
   }

   @Override
   public final StatusLine getItemProvider() {
      return this.queue;
   }

   public static void initPipeline(ScreenController controller, SuspendFunction scope, ComposableLambdaImpl2 screenContent) {
      StatusLine queue = controller.queue;
      BlockAction action = new BlockAction(scope, (byte)4);
      EmptyPolicy policy = new EmptyPolicy((byte)3);
      ContentWrapper wrapper = new ContentWrapper(screenContent);
      ComposableLambdaImpl2 content = new ComposableLambdaImpl2(-291643851, true, wrapper);
      // The pipeline step goes into queue under key 1 before started is set.
      queue.put(1, new PipelineStep(null, action, policy, content));
      controller.started = true;
   }

   static {
      DEFAULT_LOCAL = new DefaultFactory((byte)23);
   }
}
