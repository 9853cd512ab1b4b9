// Stand-in for Sendbird's UIKit (v3): how replies show in a channel.
package com.sendbird.uikit.consts;

public enum ReplyType {
    NONE,
    QUOTE_REPLY,
    THREAD
}
