// Stand-in for Sendbird's Chat SDK (v4): fields every message is created with.
package com.sendbird.android.params;

public abstract class BaseMessageCreateParams {
    private String data;
    private String customType;

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getCustomType() { return customType; }
    public void setCustomType(String customType) { this.customType = customType; }
}
