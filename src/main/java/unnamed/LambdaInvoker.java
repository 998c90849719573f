/*
 * A function object that re-invokes one stored composable with its saved arguments when called
 * with a composer and an int. The kind picks the composable, owner and argument hold its
 * parameters, and changedBits holds the change flags captured at the original call. Kinds 0 to 5
 * ignore the second argument and always force a rerun. Kind 6 reads that argument as the flags for
 * a lazy layout item and may skip it.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
   public final byte kind;
   public final Object owner;
   public final int changedBits;
   public final Object argument;

   /**
    * Fixes kind 6: owner is the item provider, and changedBits is the value passed as Item's first
    * argument.
    */
   public LambdaInvoker(int changedBits, LazyLayoutItemProvider owner, Object argument) {
      this.kind = (byte)6;
      this.owner = owner;
      this.changedBits = changedBits;
      this.argument = argument;
   }

   public LambdaInvoker(byte kind, int changedBits, Object owner, Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
      this.changedBits = changedBits;
   }

   @Override
   public Object invoke(Object runtimeComposer, Object second) {
      // The runtime hands in its own composer; the kinds read it as the screens' ComposeScope.
      Object first = ComposeScope.of(runtimeComposer);
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object argument = this.argument;
      int changedBits = this.changedBits;
      Object owner = this.owner;
      switch (kind) {
         case 0: {
            BarModel model = (BarModel)owner;
            BarType style = (BarType)argument;
            ComposeScope composer = (ComposeScope)first;
            // Setting bit 1 before updateChangedFlags forces the call to recompose instead of
            // skipping as unchanged.
            BarKt.Bar(model, style, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
            return unit;
         }
         case 1: {
            Inset inset = (Inset)owner;
            Function1 onValueChange = (Function1)argument;
            ComposeScope composer = (ComposeScope)first;
            InsetControlsKt.InsetControl(inset, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
            return unit;
         }
         case 2: {
            ComposableLambda lambda = (ComposableLambda)owner;
            ComposeScope composer = (ComposeScope)first;
            lambda.invoke(argument, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1);
            return unit;
         }
         case 3: {
            ProvidedValue value = (ProvidedValue)owner;
            Function2 allContents = (Function2)argument;
            ComposeScope composer = (ComposeScope)first;
            CompositionLocalKt.CompositionLocalProvider(value, allContents, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
            return unit;
         }
         case 4: {
            ProvidedValue[] values = (ProvidedValue[])owner;
            Function2 allContents = (Function2)argument;
            ComposeScope composer = (ComposeScope)first;
            CompositionLocalKt.CompositionLocalProvider(values, allContents, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
            return unit;
         }
         case 5: {
            DayChip chip = (DayChip)owner;
            Callback0 onDismiss = (Callback0)argument;
            ComposeScope composer = (ComposeScope)first;
            GuideContent.DayTab(chip, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
            return unit;
         }
         default: {
            LazyLayoutItemProvider holder = (LazyLayoutItemProvider)owner;
            ComposeScope composer = (ComposeScope)first;
            int changed = (Integer)second;
            // Passes the force bit and whether the low two bits differ from 2. When shouldExecute
            // declines, skipToGroupEnd passes over the item's group; for example, changed = 2
            // gives no force and unchanged inputs.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // changedBits goes in as Item's first argument and the item is composed with
               // changed flags 0.
               holder.Item(changedBits, argument, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
