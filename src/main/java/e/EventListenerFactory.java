package e;

import okhttp3.Call;

/**
 * Gives the b0 to use for each call.
 */
public interface EventListenerFactory {
   b0 create(Call call);
}
