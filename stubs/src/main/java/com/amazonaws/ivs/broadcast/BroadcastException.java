// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): an error a broadcast session
// reports to its listener. A fatal error ends the broadcast.
package com.amazonaws.ivs.broadcast;

import java.util.UUID;

public class BroadcastException extends Exception {
  private final ErrorType error;
  private final String source;
  private final String uid = UUID.randomUUID().toString();
  private final boolean fatal;

  public BroadcastException(ErrorType error, String source, String detail, boolean fatal) {
    super(error.name() + ": " + detail);
    this.error = error;
    this.source = source;
    this.fatal = fatal;
  }

  public ErrorType getError() {
    return error;
  }

  public String getSource() {
    return source;
  }

  public String getUid() {
    return uid;
  }

  public int getCode() {
    return error.getErrorCode();
  }

  public boolean isFatal() {
    return fatal;
  }
}
