// Stand-in for Sendbird's Chat SDK (v4): which optional parts a fetched message carries.
package com.sendbird.android.params.common;

public class MessagePayloadFilter {
    private final boolean includeMetaArray;
    private final boolean includeReactions;
    private final boolean includeThreadInfo;
    private final boolean includeParentMessageInfo;

    public MessagePayloadFilter(boolean includeMetaArray, boolean includeReactions,
            boolean includeThreadInfo, boolean includeParentMessageInfo) {
        this.includeMetaArray = includeMetaArray;
        this.includeReactions = includeReactions;
        this.includeThreadInfo = includeThreadInfo;
        this.includeParentMessageInfo = includeParentMessageInfo;
    }

    public boolean getIncludeMetaArray() { return includeMetaArray; }
    public boolean getIncludeReactions() { return includeReactions; }
    public boolean getIncludeThreadInfo() { return includeThreadInfo; }
    public boolean getIncludeParentMessageInfo() { return includeParentMessageInfo; }
}
