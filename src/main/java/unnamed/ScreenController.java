package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's LazyGridIntervalContent: the intervals a lazy grid's content adds (LazyGridScope's item
 * and items), each with its key, span, content type and composable; started is hasCustomSpans.
 */
public final class ScreenController extends LazyLayoutIntervalContent implements LazyGridScope {
   public final ScreenHandler handler = new ScreenHandler(this);
   public final MutableIntervalList queue = new MutableIntervalList();
   public boolean started;
   public static final DefaultFactory DEFAULT_LOCAL;

   public ScreenController(SuspendFunction configure) {
      // Field initializers run before this body, so configure already sees handler and queue.
      configure.invoke(this);
   }

   @Override
   public final MutableIntervalList getIntervals() {
      return this.queue;
   }

   public static void initPipeline(ScreenController controller, SuspendFunction scope, ComposableLambdaImpl2 screenContent) {
      MutableIntervalList queue = controller.queue;
      BlockAction action = new BlockAction(scope, (byte)4);
      EmptyPolicy policy = new EmptyPolicy((byte)3);
      ContentWrapper wrapper = new ContentWrapper(screenContent);
      ComposableLambdaImpl2 content = new ComposableLambdaImpl2(-291643851, true, wrapper);
      // The pipeline step goes into queue under key 1 before started is set.
      queue.addInterval(1, new LazyGridInterval(null, action, policy, content));
      controller.started = true;
   }

   /** One item: its key and content type as given, its span the given one or a single cell. */
   @Override
   public final void item(Object key, Function1 span, Object contentType, Function3 content) {
      Function1 itemKey = key != null ? index -> key : null;
      Function2 itemSpan = span != null ? new BlockAction(span, (byte)4) : DEFAULT_LOCAL;
      Function1 type = index -> contentType;
      ComposableLambdaImpl2 item = new ComposableLambdaImpl2(-291643851, true, new ContentWrapper(content));
      this.queue.addInterval(1, new LazyGridInterval(itemKey, itemSpan, type, item));
      if (span != null) {
         this.started = true;
      }
   }

   /** count items with their keys, spans (a single cell each when none is given) and types. */
   @Override
   public final void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
      Function1 type = contentType != null ? contentType : new EmptyPolicy((byte)3);
      this.queue.addInterval(count, new LazyGridInterval(key, span != null ? span : DEFAULT_LOCAL, type, itemContent));
      if (span != null) {
         this.started = true;
      }
   }

   static {
      DEFAULT_LOCAL = new DefaultFactory((byte)23);
   }
}
