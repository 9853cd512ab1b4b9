// Stand-in for Sendbird's UIKit (v3): a channel's members, operators first.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.Role;
import com.sendbird.android.user.Member;
import java.util.ArrayList;
import java.util.List;

public class MemberListViewModel extends BaseChannelViewModel {
    private final MutableLiveData<List<Member>> members = new MutableLiveData<>();

    public MemberListViewModel(String channelUrl) {
        super(channelUrl);
    }

    public LiveData<List<Member>> getMemberList() { return members; }

    public void loadMembers() {
        if (channel == null) return;
        List<Member> sorted = new ArrayList<>();
        for (Member m : channel.getMembers()) if (m.getRole() == Role.OPERATOR) sorted.add(m);
        for (Member m : channel.getMembers()) if (m.getRole() != Role.OPERATOR) sorted.add(m);
        members.setValue(sorted);
    }

    @Override
    protected void onChannelChanged(GroupChannel channel) {
        super.onChannelChanged(channel);
        loadMembers();
    }
}
