// Stand-in for Sendbird's UIKit (v3): the members of a channel.
package com.sendbird.uikit.modules.components;

import com.sendbird.android.user.Member;
import com.sendbird.uikit.activities.adapter.MemberListAdapter;
import java.util.ArrayList;
import java.util.List;

public class MemberListComponent extends ListComponent<MemberListAdapter> {
    private final List<Member> members = new ArrayList<>();

    public MemberListComponent() {
        adapter = new MemberListAdapter();
    }

    @Override
    protected void onAdapterSet(MemberListAdapter adapter) {
        adapter.setItems(members);
    }

    public void notifyDataSetChanged(List<Member> members) {
        this.members.clear();
        this.members.addAll(members);
        if (adapter != null) adapter.setItems(this.members);
    }
}
