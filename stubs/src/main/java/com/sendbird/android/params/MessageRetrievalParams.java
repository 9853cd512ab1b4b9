// Stand-in for Sendbird's Chat SDK (v4): identifies one message to fetch.
package com.sendbird.android.params;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.params.common.MessagePayloadFilter;

public class MessageRetrievalParams {
    private final String channelUrl;
    private final ChannelType channelType;
    private final long messageId;
    private final MessagePayloadFilter messagePayloadFilter;

    public MessageRetrievalParams(String channelUrl, ChannelType channelType, long messageId,
            MessagePayloadFilter messagePayloadFilter) {
        this.channelUrl = channelUrl;
        this.channelType = channelType;
        this.messageId = messageId;
        this.messagePayloadFilter = messagePayloadFilter;
    }

    public String getChannelUrl() { return channelUrl; }
    public ChannelType getChannelType() { return channelType; }
    public long getMessageId() { return messageId; }
    public MessagePayloadFilter getMessagePayloadFilter() { return messagePayloadFilter; }
}
