// Stand-in for the Zendesk SDK (zendesk.core): the core SDK, initialized with the account's
// Zendesk URL and app ids, holding the end user's identity.
package zendesk.core;

import android.content.Context;
import androidx.annotation.Nullable;

public enum Zendesk {
  INSTANCE;

  private boolean initialized;
  private @Nullable Identity identity;

  public synchronized void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
    if (zendeskUrl == null || zendeskUrl.isEmpty() || applicationId == null || applicationId.isEmpty()
        || oauthClientId == null || oauthClientId.isEmpty()) {
      throw new IllegalArgumentException("Zendesk URL, application id and OAuth client id are required");
    }
    initialized = true;
  }

  public synchronized boolean isInitialized() {
    return initialized;
  }

  /** Sets (or, with null, clears) the end user; requests belong to the identity they were made under. */
  public synchronized void setIdentity(@Nullable Identity identity) {
    this.identity = identity;
  }

  public synchronized @Nullable Identity getIdentity() {
    return identity;
  }
}
