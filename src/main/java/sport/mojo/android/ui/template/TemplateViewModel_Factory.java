/*
 * Supplies TemplateViewModel instances to Dagger: each get() builds a fresh, argument-free view
 * model, while create() always hands back one shared factory.
 */
package sport.mojo.android.ui.template;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  @Override
  public TemplateViewModel get() {
    return newInstance();
  }

  public static TemplateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplateViewModel newInstance() {
    return new TemplateViewModel();
  }

  // The nested holder delays building the single factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final TemplateViewModel_Factory INSTANCE = new TemplateViewModel_Factory();
  }
}
