// Stand-in for Sendbird's UIKit (v3): the search bar of the message search screen.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.sendbird.uikit.utils.Views;

public class MessageSearchHeaderComponent {
    public interface OnSearchEventListener {
        void onSearchRequested(String keyword);
    }

    private View rootView;
    private EditText input;
    private OnSearchEventListener searchEventListener;

    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        input = Views.named(new EditText(context), "etInputText");
        input.setHint("Search");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        Button button = Views.named(new Button(context), "searchButton");
        button.setText("Search");
        button.setOnClickListener(v -> search());
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(button);
        rootView = row;
        return row;
    }

    private void search() {
        if (searchEventListener != null) searchEventListener.onSearchRequested(input.getText().toString());
    }

    public View getRootView() { return rootView; }

    public void setOnSearchEventListener(OnSearchEventListener listener) { searchEventListener = listener; }
}
