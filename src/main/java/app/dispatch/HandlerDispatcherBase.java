package app.dispatch;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcherBase extends MainCoroutineDispatcher implements Delay {
   private HandlerDispatcherBase() {
   }

   public HandlerDispatcherBase(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
