/*
 * Declares the method through which an ItemsDrawerFragment receives its injected dependencies.
 */
package sport.mojo.android.ui.player.card.editor.items;

public interface ItemsDrawerFragment_GeneratedInjector {
  void injectItemsDrawerFragment(ItemsDrawerFragment itemsDrawerFragment);
}
