// Stand-in for the Zendesk SDK (zendesk.core): who the end user is to Zendesk.
package zendesk.core;

public interface Identity {}
