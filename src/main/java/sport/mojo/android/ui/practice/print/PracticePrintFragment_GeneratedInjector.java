/*
 * Declares the hook through which a PracticePrintFragment receives its injected members.
 */
package sport.mojo.android.ui.practice.print;

public interface PracticePrintFragment_GeneratedInjector {
  void injectPracticePrintFragment(PracticePrintFragment practicePrintFragment);
}
