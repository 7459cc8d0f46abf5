// Stands in for ML Kit's executor selector, which keeps a provider of the thread-pool holder.
package core;

import com.google.firebase.inject.Provider;

public class ProviderHolder {
  private final Provider<LazyComponent> pool;

  public ProviderHolder(Provider<LazyComponent> pool) {
    this.pool = pool;
  }
}
