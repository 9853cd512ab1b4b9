// Stand-in for Sendbird's UIKit (v3): the base of UIKit's view models: a screen is ready once the user is connected.
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.user.User;
import com.sendbird.uikit.SendbirdUIKit;

public abstract class BaseViewModel extends ViewModel {
    /** Connects through UIKit unless a user is connected already, then loads what the screen needs. */
    public void authenticate(ConnectHandler handler) {
        User current = SendbirdChat.getCurrentUser();
        if (current != null) handler.onConnected(current, null);
        else SendbirdUIKit.connect(handler);
    }
}
