package e;

import okhttp3.Call;

/**
 * Hands the same wrapped listener to every call.
 */
final class z implements a0 {
   final b0 a;

   z(b0 listener) {
      this.a = listener;
   }

   @Override
   public b0 a(Call call) {
      return this.a;
   }
}
