// Stand-in for Sendbird's Chat SDK (v4): what a text message is sent with.
package com.sendbird.android.params;

public class UserMessageCreateParams extends BaseMessageCreateParams {
    private String message = "";

    public UserMessageCreateParams() {}

    public UserMessageCreateParams(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
