// Stand-in for Sendbird's Chat SDK (v4): the channel fields an update changes; null leaves a field as it is.
package com.sendbird.android.params;

public class GroupChannelUpdateParams {
    private String name;
    private String coverUrl;
    private String customType;
    private String data;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getCustomType() { return customType; }
    public void setCustomType(String customType) { this.customType = customType; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
