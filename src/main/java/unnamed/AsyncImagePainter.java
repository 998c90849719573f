/*
 * Paints whatever inner painter the latest image-load state provides, keeping its own size, alpha
 * and color filter and passing them to that painter on each draw. The host must set scope before
 * the painter is remembered, because onRemembered calls startJob, which fails while scope is null.
 * startJob launches a load for the current model and keeps it in job. The load feeds updateState,
 * which converts each state, publishes it to imageState, swaps the painter in painterState and
 * moves remember and forget calls from the old painter to the new one. setModel, onForgotten and
 * onAbandoned cancel or restart that job, so only the latest launched job is kept.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import coil3.compose.AsyncImagePreviewHandler;
import coil3.request.ImageResult;

public final class AsyncImagePainter extends BasePainter implements RememberObserver {
   /**
    * Holds the inner painter that onDraw and getIntrinsicSize delegate to; it starts null, so
    * nothing is drawn until updateState first runs.
    */
   public final ObservableState painterState = Flows.stateOf(null);
   public AsyncImagePreviewHandler requestLoader;
   public float alpha = 1.0F;
       /**
        * Last draw size seen by onDraw; it starts at the same constant that getIntrinsicSize
        * returns when there is no inner painter.
        */
       public long size = 9205357640488583168L;
       public ColorFilterSpec colorFilter;
       public ImageLoadInput model;
       public final MutableValueFlow modelState;
       public final MutableValueFlow imageState;
    public final ReadOnlyValueFlow stateFlow;
   public SuspendFunction stateListener;
   public ContentScale contentScale;
   /**
    * True between onRemembered and onForgotten or onAbandoned; setModel starts a load only while
    * it is set, and otherwise onRemembered starts it later.
    */
   public boolean remembered;
   public ValueProvider scope;
   public Refresher job;
   /**
    * Applied to every incoming state in updateState before the state is published; it starts as
    * EMPTY_FACTORY.
    */
   public SuspendFunction stateConverter;
   public static final FunctionTable EMPTY_FACTORY = new FunctionTable((byte) 11);

   public AsyncImagePainter(ImageLoadInput model) {
      super();
      this.stateConverter = EMPTY_FACTORY;
      this.contentScale = ContentScales.FIT;
      this.model = model;
      // modelState starts with the constructor's model and imageState with EmptyState, so readers
      // see an empty state until the first update.
      this.modelState = StateFlows.create(model);
      Object initialState = EmptyState.INSTANCE;
     MutableValueFlow images = StateFlows.create(initialState);
     this.imageState = images;
      // stateFlow is a read-only view over imageState: outside readers can observe states, but
      // only updateState writes them.
      this.stateFlow = StateFlows.readOnly(images);
   }

   @Override // unnamed.Origin
   public final void onRemembered() {
      Trace.beginSection("AsyncImagePainter.onRemembered");

      try {
         BasePainter painter = this.getPainter();
         RememberObserver observer;
         if (painter instanceof RememberObserver) {
            observer = (RememberObserver) painter;
         } else {
            observer = null;
         }

         if (observer != null) {
            // The inner painter hears onRemembered before the load starts. remembered is set only
            // after startJob returns, so a failure there leaves it false.
            observer.onRemembered();
         }

         this.startJob();
         this.remembered = true;
      } finally {
         Trace.endSection();
      }
   }

   @Override // unnamed.BasePainter
   public final boolean applyAlpha(float alpha) {
      // The alpha is stored here and true is returned; onDraw hands the stored value to the inner
      // painter.
      this.alpha = alpha;
      return true;
   }

   @Override // unnamed.Origin
   public final void onForgotten() {
      // The job is cancelled and then cleared, so a later startJob has no stale job to cancel.
      Refresher current = this.job;
      if (current != null) {
         current.cancel(null);
      }

      this.job = null;
      BasePainter painter = this.getPainter();
      RememberObserver observer;
      if (painter instanceof RememberObserver) {
         observer = (RememberObserver) painter;
      } else {
         observer = null;
      }

      if (observer != null) {
         observer.onForgotten();
      }

      this.remembered = false;
   }

   @Override // unnamed.Origin
   public final void onAbandoned() {
      // Same teardown as onForgotten, but onAbandoned is forwarded to the inner painter instead.
      Refresher current = this.job;
      if (current != null) {
         current.cancel(null);
      }

      this.job = null;
      BasePainter painter = this.getPainter();
      RememberObserver observer;
      if (painter instanceof RememberObserver) {
         observer = (RememberObserver) painter;
      } else {
         observer = null;
      }

      if (observer != null) {
         observer.onAbandoned();
      }

      this.remembered = false;
   }

   @Override // unnamed.BasePainter
   public final boolean applyColorFilter(ColorFilterSpec colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override // unnamed.BasePainter
   public final long getIntrinsicSize() {
      BasePainter painter = this.getPainter();
      long intrinsicSize;
      // With no inner painter yet, the result is the same constant that the size field starts
      // with.
      if (painter != null) {
         intrinsicSize = painter.getIntrinsicSize();
      } else {
         intrinsicSize = 9205357640488583168L;
      }

      return intrinsicSize;
   }

   @Override // unnamed.BasePainter
   public final void onDraw(DrawingScope drawScope) {
      var drawer = drawScope.drawer;
      long drawSize = drawer.getSize();
      // size is reassigned only when the drawn size differs; the inner painter gets the live size
      // either way.
      if (!SizeUtils.sameSize(this.size, drawSize)) {
         this.size = drawSize;
      }

      BasePainter painter = this.getPainter();
      if (painter != null) {
         painter.draw(drawScope, drawer.getSize(), this.alpha, this.colorFilter);
      }
   }

   public final BasePainter getPainter() {
      return (BasePainter) this.painterState.getValue();
   }

   public final void startJob() {
      ImageLoadInput input = this.model;
      // With no model there is nothing to load, and any existing job is left as it is.
      if (input == null) {
         return;
      }

      ValueProvider currentScope = this.scope;
      if (currentScope == null) {
         // A null scope is an error here; the scope must be set before any load can start.
         Equality.throwUninitialized("scope");
         throw null;
      }

      // The load body receives this painter and the model captured now, so a later setModel does
      // not change what this job loads.
      RecordingStore block = new RecordingStore(this, input, null, (byte) 1);
      JobContext context = new JobContext(currentScope.getCoroutineContext());
      HasKey element = context.get(ContextKeys.RESOURCE);
      Resource resource;
      if (element instanceof Resource) {
         resource = (Resource) element;
      } else {
         resource = null;
      }

      LaunchMode start = LaunchMode.UNDISPATCHED;
      // Wrap the scope's own resource when it has one, otherwise launch directly
      LaunchedJob launched = resource != null && !resource.equals(ResourceDefaults.DIRECT)
            ? TaskHelpers.launch(ScopeFactory.create(new ForwardingCoroutineContext(currentScope.getCoroutineContext())),
                  new WrappedResource(resource), start, block)
            : TaskHelpers.launch(currentScope, ResourceDefaults.DIRECT, start, block);
      // The new job is launched before the previous one is cancelled, and then it replaces that
      // job in job.
      Refresher previous = this.job;
      if (previous != null) {
         previous.cancel(null);
      }

      this.job = launched;
   }

   public final void setModel(ImageLoadInput model) {
      // Equal models are ignored, so setting the same model again neither restarts the load nor
      // touches modelState.
      if (!Equality.areEqual(this.model, model)) {
         this.model = model;
         // Setting null cancels any load, and modelState keeps the last non-null model.
         if (model == null) {
            Refresher current = this.job;
            if (current != null) {
               current.cancel(null);
            }

            this.job = null;
         } else if (this.remembered) {
            // When the painter is not remembered, the model is only stored; onRemembered will
            // start its load.
            this.startJob();
         }

         if (model != null) {
            this.modelState.updateState(null, model);
         }
      }
   }

   /**
    * Returns a copy of request with this painter's defaults filled in only where request.defined
    * has no value, plus a callback tied to this painter.
    */
   public final LoadRequest transformRequest(LoadRequest request, boolean clearImages) {
      LoadRequest.Builder builder = LoadRequest.newBuilder(request);
      builder.callback = new ModuleHelper(request, this, (byte) 4);
      DefinedValues defined = request.defined;
      if (defined.size == null) {
         builder.sizeResolver = SizeResolvers.ORIGINAL;
      }

      if (defined.scale == null) {
         ContentScale scaling = this.contentScale;
         // Scale follows contentScale: FIT and INSIDE give ScaleMode.FIT, and any other content
         // scale gives ScaleMode.FILL.
         builder.scale = !Equality.areEqual(scaling, ContentScales.FIT) && !Equality.areEqual(scaling, ContentScales.INSIDE)
               ? ScaleMode.FILL
               : ScaleMode.FIT;
      }

      if (defined.precision == null) {
         builder.precision = PrecisionMode.INEXACT;
      }

      // With clearImages, placeholder, error and fallback are all set to EmptyImages.NONE,
      // replacing whatever the request carried.
      if (clearImages) {
         EmptyImages none = EmptyImages.NONE;
         builder.placeholder = none;
         builder.error = none;
         builder.fallback = none;
      }

      return builder.build();
   }

   public final void updateState(Provider state) {
      MutableValueFlow images = this.imageState;
      // previous is read before the new value is set, so the painter swap below can compare the
      // old and new painters.
      Provider previous = (Provider) images.getValue();
      Provider converted = (Provider) this.stateConverter.invoke(state);
      images.setValue(converted);
      ImageResult result;
      if (converted instanceof SuccessState) {
         result = ((SuccessState) converted).result;
         RequestExtra extra = (RequestExtra) TaskHelpers.getExtra(result.getRequest(), ExtraKeys.VALUE);
      } else if (converted instanceof ErrorState) {
         result = ((ErrorState) converted).result;
         RequestExtra extra = (RequestExtra) TaskHelpers.getExtra(result.getRequest(), ExtraKeys.VALUE);
      }

      Painter painter = converted.provide();
      // The new inner painter is visible to onDraw and getIntrinsicSize before the lifecycle calls
      // below run.
      this.painterState.setValue(BasePainter.of(painter));
      // Lifecycle calls move only when the painter instance changes, compared by reference. The
      // old painter is forgotten before the new one is remembered.
      if (previous.provide() != converted.provide()) {
         painter = previous.provide();
         RememberObserver oldObserver;
         if (painter instanceof RememberObserver) {
            oldObserver = (RememberObserver) painter;
         } else {
            oldObserver = null;
         }

         if (oldObserver != null) {
            oldObserver.onForgotten();
         }

         painter = converted.provide();
         RememberObserver newObserver;
         if (painter instanceof RememberObserver) {
            newObserver = (RememberObserver) painter;
         } else {
            newObserver = null;
         }

         if (newObserver != null) {
            newObserver.onRemembered();
         }
      }

      // The listener receives the converted state, after the painter swap and the lifecycle calls.
      SuspendFunction listener = this.stateListener;
      if (listener != null) {
         listener.invoke(converted);
      }
   }
}
