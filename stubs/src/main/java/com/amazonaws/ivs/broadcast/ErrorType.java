// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): the kinds of error this
// stand-in session reports, each with its numeric code.
package com.amazonaws.ivs.broadcast;

public enum ErrorType {
  INVALID_PARAMETER(1),
  INVALID_STATE(2);

  private final int errorCode;

  ErrorType(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
