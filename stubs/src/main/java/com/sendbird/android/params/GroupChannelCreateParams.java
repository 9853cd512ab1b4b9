// Stand-in for Sendbird's Chat SDK (v4): what a group channel is created with.
package com.sendbird.android.params;

import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.List;

public class GroupChannelCreateParams {
    private List<String> userIds = new ArrayList<>();
    private List<String> operatorUserIds = new ArrayList<>();
    private boolean isDistinct;
    private String name;
    private String coverUrl;
    private String customType;
    private String data;
    private String channelUrl;

    public List<String> getUserIds() { return userIds; }
    public void setUserIds(List<String> userIds) { this.userIds = userIds; }
    public List<String> getOperatorUserIds() { return operatorUserIds; }
    public void setOperatorUserIds(List<String> operatorUserIds) { this.operatorUserIds = operatorUserIds; }

    /** Operators given as users; stored as their ids. */
    public void setOperators(List<User> operators) {
        List<String> ids = new ArrayList<>();
        for (User user : operators) ids.add(user.getUserId());
        this.operatorUserIds = ids;
    }

    /** A distinct channel is reused when one with the same members already exists. */
    public boolean isDistinct() { return isDistinct; }
    public void setDistinct(boolean distinct) { isDistinct = distinct; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getCustomType() { return customType; }
    public void setCustomType(String customType) { this.customType = customType; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    /** The new channel's URL; null lets the chat make one. */
    public String getChannelUrl() { return channelUrl; }
    public void setChannelUrl(String channelUrl) { this.channelUrl = channelUrl; }
}
