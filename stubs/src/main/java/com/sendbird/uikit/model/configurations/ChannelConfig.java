// Stand-in for Sendbird's UIKit (v3): settings of group channel screens.
package com.sendbird.uikit.model.configurations;

import com.sendbird.uikit.consts.ReplyType;

public class ChannelConfig {
    private ReplyType replyType = ReplyType.QUOTE_REPLY;
    private boolean enableMention = false;

    public ReplyType getReplyType() { return replyType; }
    public void setReplyType(ReplyType replyType) { this.replyType = replyType; }
    public boolean getEnableMention() { return enableMention; }
    public void setEnableMention(boolean enableMention) { this.enableMention = enableMention; }
}
