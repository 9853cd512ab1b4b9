/*
 * Declares one injection entry point that fills the fields of a PlayerCardEditorFragment.
 */
package sport.mojo.android.ui.player.card.editor;

public interface PlayerCardEditorFragment_GeneratedInjector {
  void injectPlayerCardEditorFragment(PlayerCardEditorFragment playerCardEditorFragment);
}
