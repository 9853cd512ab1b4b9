// Stand-in for Zendesk Support (zendesk.support): access to Support's providers.
package zendesk.support;

public final class ProviderStore {
  private final RequestProvider requestProvider = new RequestProvider();

  ProviderStore() {}

  public RequestProvider requestProvider() {
    return requestProvider;
  }
}
