// Stand-in for NetEase NIM IM's AuthServiceObserver (IM SDK, not served here).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.List;

public class AuthServiceObserver {

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_ONLINE_STATUS, observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_LOGIN_SYNC, observer, register);
    }

    public void observeLoginSyncTeamMembersCompleteResult(Observer<Boolean> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_TEAM_MEMBERS_SYNC, observer, register);
    }

    public void observeLoginSyncSuperTeamMembersCompleteResult(Observer<Boolean> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_SUPER_TEAM_MEMBERS_SYNC, observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_OTHER_CLIENTS, observer, register);
    }
}
