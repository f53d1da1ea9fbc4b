package e;

import okhttp3.Call;

/**
 * Hands the same wrapped listener to every call.
 */
final class SharedEventListenerFactory implements EventListenerFactory {
   final b0 listener;

   SharedEventListenerFactory(b0 listener) {
      this.listener = listener;
   }

   @Override
   public b0 create(Call call) {
      return this.listener;
   }
}
