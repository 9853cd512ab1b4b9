// Stand-in for the Zendesk SDK (zendesk.configurations): settings handed to a Zendesk screen; they
// travel in the screen's intent.
package zendesk.configurations;

import java.io.Serializable;

public interface Configuration extends Serializable {}
