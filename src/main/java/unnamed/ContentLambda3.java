/*
 * Composable lambda with a skip check. When Compose cannot skip it, it provides the captured
 * ViewConfiguration under LOCAL_RENDER_PARAMS. It then renders a remembered pb built from the
 * captured duration, flag, modifier and content. When it can skip, it closes the group without
 * running the body.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
   public final ViewConfiguration renderParams;
   public final long duration;
   public final boolean flag;
   public final Modifier wrapper;
   public final y53 content;

   public ContentLambda3(ViewConfiguration renderParams, long duration, boolean flag, Modifier wrapper, y53 content) {
      this.renderParams = renderParams;
      this.duration = duration;
      this.flag = flag;
      this.wrapper = wrapper;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeScope composer = ComposeScope.of(composerArg);
      int changed = (Integer)changedArg;
      // The low two bits of changed go to shouldExecute, which decides whether the body runs or
      // the group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ColumnUtils.provide(NodeKeys.LOCAL_RENDER_PARAMS.provides(this.renderParams), ComposableHelpersKt.rememberState(1260045569, new pb(this.duration, this.flag, this.wrapper, this.content), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
