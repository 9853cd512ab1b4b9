// Stand-in for the Zendesk SDK (com.zendesk.service): receives the outcome of a Zendesk call on
// the main thread.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
  public abstract void onSuccess(T result);

  public abstract void onError(ErrorResponse errorResponse);
}
