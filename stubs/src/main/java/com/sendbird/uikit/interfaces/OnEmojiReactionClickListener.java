// Stand-in for Sendbird's UIKit (v3): a click on one reaction of a message.
package com.sendbird.uikit.interfaces;

import android.view.View;
import com.sendbird.android.message.BaseMessage;

public interface OnEmojiReactionClickListener {
    void onEmojiReactionClick(View view, int position, BaseMessage message, String reactionKey);
}
