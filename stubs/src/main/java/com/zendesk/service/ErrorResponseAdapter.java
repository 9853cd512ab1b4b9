// Stand-in for the Zendesk SDK (com.zendesk.service): an ErrorResponse built from a reason and an
// HTTP-style status.
package com.zendesk.service;

public class ErrorResponseAdapter implements ErrorResponse {
  private final String reason;
  private final int status;

  public ErrorResponseAdapter(String reason, int status) {
    this.reason = reason;
    this.status = status;
  }

  @Override
  public String getReason() {
    return reason;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String getResponseBody() {
    return "{\"error\":\"" + reason.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
  }

  @Override
  public String toString() {
    return status + " " + reason;
  }
}
