package unnamed;

import android.os.Handler;

/**
 * Handler that MessagesFragment hands to its notification and letter pages.
 */
public class MessageCallback extends Handler {
}
