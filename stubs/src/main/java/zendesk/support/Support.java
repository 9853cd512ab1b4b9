// Stand-in for Zendesk Support (zendesk.support): the Support SDK, initialized on top of an
// initialized Zendesk core. Its providers are only available once it is initialized.
package zendesk.support;

import androidx.annotation.Nullable;
import zendesk.core.Zendesk;

public enum Support {
  INSTANCE;

  private @Nullable ProviderStore providerStore;

  public synchronized void init(Zendesk zendesk) {
    if (!zendesk.isInitialized()) {
      throw new IllegalStateException("Zendesk must be initialized before Support");
    }
    if (providerStore == null) {
      providerStore = new ProviderStore();
    }
  }

  public synchronized boolean isInitialized() {
    return providerStore != null;
  }

  /** Null until init has been called. */
  public synchronized @Nullable ProviderStore provider() {
    return providerStore;
  }
}
