// Stand-in for Sendbird's UIKit (v3): the kinds of message rows.
package com.sendbird.uikit.activities.viewholder;

public enum MessageType {
    VIEW_TYPE_USER_MESSAGE_ME(0),
    VIEW_TYPE_USER_MESSAGE_OTHER(1),
    VIEW_TYPE_FILE_MESSAGE_ME(2),
    VIEW_TYPE_FILE_MESSAGE_OTHER(3),
    VIEW_TYPE_ADMIN_MESSAGE(4),
    VIEW_TYPE_UNKNOWN_MESSAGE(5);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() { return value; }

    public static MessageType from(int value) {
        for (MessageType type : values()) {
            if (type.value == value) return type;
        }
        return VIEW_TYPE_UNKNOWN_MESSAGE;
    }
}
