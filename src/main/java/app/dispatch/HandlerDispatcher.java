package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuation;

public final class HandlerDispatcher extends HandlerDispatcherBase {
   private final Handler handler;
   private final String name;
   private final boolean immediateFlag;
   private volatile HandlerDispatcher _immediate;
   private final HandlerDispatcher immediate;

   public HandlerDispatcher(Handler handler, String name) {
      this(handler, name, false);
   }

   public HandlerDispatcher(Handler handler, String name, int mask, DefaultConstructorMarker marker) {
      this(handler, (mask & 2) != 0 ? null : name);
   }

   private HandlerDispatcher(Handler handler, String name, boolean immediateFlag) {
      super((DefaultConstructorMarker)null);
      this.handler = handler;
      this.name = name;
      this.immediateFlag = immediateFlag;
      // an immediate dispatcher is its own immediate variant; otherwise one is created
      HandlerDispatcher self = null;
      if (immediateFlag) {
         self = this;
      }

      this._immediate = self;
      HandlerDispatcher existing = this._immediate;
      HandlerDispatcher result = existing;
      if (existing == null) {
         HandlerDispatcher created = new HandlerDispatcher(handler, name, true);
         this._immediate = created;
         result = created;
      }

      this.immediate = result;
   }

   public static final Handler getHandler(HandlerDispatcher dispatcher) {
      return dispatcher.handler;
   }

   @Override
   public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
      Runnable resumeTask = new Runnable() {
         @Override
         public final void run() {
            continuation.resumeUndispatched(HandlerDispatcher.this, Unit.INSTANCE);
         }
      };
      // the delay is capped at Long.MAX_VALUE / 2
      this.handler.postDelayed(resumeTask, RangesKt.coerceAtMost(timeMillis, 4611686018427387903L));

      final class CancelHandler extends Lambda implements Function1 {
         CancelHandler() {
            super(1);
         }

         public final void onCancelled(Throwable cause) {
            HandlerDispatcher.getHandler(HandlerDispatcher.this).removeCallbacks(resumeTask);
         }

         @Override
         public Object invoke(Object o) {
            onCancelled((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      continuation.invokeOnCancellation(new CancelHandler());
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      this.handler.post(block);
   }

   @Override
   public boolean isDispatchNeeded(CoroutineContext context) {
      return !this.immediateFlag || !Intrinsics.areEqual(Looper.myLooper(), this.handler.getLooper());
   }

   @Override
   public HandlerDispatcher getImmediate() {
      return this.immediate;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof HandlerDispatcher && ((HandlerDispatcher)other).handler == this.handler) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.handler);
   }

   @Override
   public String toString() {
      String internal = this.toStringInternalImpl();
      String result;
      if (internal != null) {
         result = internal;
      } else {
         String label = this.name;
         if (label == null) {
            label = this.handler.toString();
         }

         result = label;
         if (this.immediateFlag) {
            result = label + ".immediate";
         }
      }

      return result;
   }

   // Delay's defaults, which Kotlin keeps in Delay.DefaultImpls rather than as Java default methods
   @Override
   public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return kotlinx.coroutines.Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
   }

   @Override
   public Object delay(long time, kotlin.coroutines.Continuation<? super Unit> continuation) {
      return kotlinx.coroutines.Delay.DefaultImpls.delay(this, time, continuation);
   }
}
