// Stand-in for Sendbird's UIKit (v3): the header of a user-picking screen; its right button confirms the choice.
package com.sendbird.uikit.modules.components;

public class SelectUserHeaderComponent extends HeaderComponent {
    public SelectUserHeaderComponent(String title, String rightButtonText) {
        getParams().setTitle(title);
        getParams().setRightButtonText(rightButtonText);
    }
}
