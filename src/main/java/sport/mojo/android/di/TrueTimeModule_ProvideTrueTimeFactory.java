/*
 * Exposes TrueTimeModule.provideTrueTime as a factory, either through a stored module on each
 * get() or through a static call that takes the module directly.
 */
package sport.mojo.android.di;

import com.instacart.truetime.time.TrueTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrueTimeModule_ProvideTrueTimeFactory implements Factory<TrueTime> {
  private final TrueTimeModule module;

  public TrueTimeModule_ProvideTrueTimeFactory(TrueTimeModule module) {
    this.module = module;
  }

  @Override
  public TrueTime get() {
    return Preconditions.checkNotNullFromProvides(module.provideTrueTime());
  }

  public static TrueTimeModule_ProvideTrueTimeFactory create(TrueTimeModule module) {
    return new TrueTimeModule_ProvideTrueTimeFactory(module);
  }

  public static TrueTime provideTrueTime(TrueTimeModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTrueTime());
  }
}
