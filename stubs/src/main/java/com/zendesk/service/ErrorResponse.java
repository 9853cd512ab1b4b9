// Stand-in for the Zendesk SDK (com.zendesk.service): why a Zendesk call failed.
package com.zendesk.service;

public interface ErrorResponse {
  String getReason();

  int getStatus();

  String getResponseBody();
}
