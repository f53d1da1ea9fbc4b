package e;

import okhttp3.Call;

/**
 * Gives the b0 to use for each call.
 */
public interface a0 {
   b0 a(Call call);
}
