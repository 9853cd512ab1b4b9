// Stand-in for Sendbird's UIKit (v3): the base of the list components: a vertical RecyclerView as the root view.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListComponent<A extends RecyclerView.Adapter<?>> {
    protected RecyclerView recyclerView;
    protected A adapter;

    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter != null) recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public View getRootView() { return recyclerView; }

    public RecyclerView getRecyclerView() { return recyclerView; }

    public A getAdapter() { return adapter; }

    /** Shows [adapter] in the list, carrying over this component's listeners and items. */
    public void setAdapter(A adapter) {
        this.adapter = adapter;
        onAdapterSet(adapter);
        if (recyclerView != null) recyclerView.setAdapter(adapter);
    }

    protected abstract void onAdapterSet(A adapter);
}
