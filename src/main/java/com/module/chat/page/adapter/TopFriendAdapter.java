/*
 * Keeps the full list of pinned users in allData, while the displayed list holds either all of
 * them or only the first four (MIN_EXPAND_COUNT - 1). setAllDataList loads the data and picks the
 * starting view. showControl then switches between the short and full view by trimming rows from
 * the end or appending the remainder from index four. updateItem pushes changed profile fields
 * into both lists and refreshes the matching rows.
 */
package com.module.chat.page.adapter;

import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.common.bean.entity.UserTopInfo;
import com.module.chat.R;
import com.module.chat.databinding.ChatConversationTopItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TopFriendAdapter extends BaseBindingAdapter<UserTopInfo, ChatConversationTopItemBinding> {
    public  static final int MIN_EXPAND_COUNT     = 5;
    public  static final Companion Companion       = new Companion(null);
    private       boolean expand;
    /**
     * Full data set; the adapter's own list is the subset actually shown.
     */
    private       List<UserTopInfo> allData;

    public TopFriendAdapter(boolean expand) {
        super(R.layout.chat_conversation_top_item);
        this.expand  = expand;
        this.allData = new ArrayList<>();
    }

    // Bit 1 of mask set means expand takes its default value (true).
    public TopFriendAdapter(boolean expand, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : expand);
    }

    public TopFriendAdapter() {
        this(false, 1, null);
    }

    public final List<UserTopInfo> getAllData() {
        return this.allData;
    } // getAllData().

    public final boolean getExpand() {
        return this.expand;
    }  // getExpand().

    @Override
    public void converts(ChatConversationTopItemBinding binding, UserTopInfo item) {
        if (null != binding) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    } // converts().

    public final void setAllData(List<UserTopInfo> list) {
        this.allData = list;
    } // setAllData().

    /**
     * Copies into the existing allData list. With expand true and more than five items, only the
     * first four are shown. Otherwise all are shown, and a list of five or fewer also sets expand
     * to true. Example: 8 items with expand true shows 4; 3 items with expand false shows 3 and
     * sets expand true.
     */
    public final void setAllDataList(List<UserTopInfo> list) {
        this.allData.clear();
        this.allData.addAll(list);

        if(this.expand && this.allData.size() > MIN_EXPAND_COUNT) {
            setList(this.allData.subList(0, MIN_EXPAND_COUNT - 1));
        } else {
            if(this.allData.size() <= MIN_EXPAND_COUNT) {
                this.expand = true;
            }
            setList(this.allData);
        }
    } // setAllDataList().

    public final void setExpand(boolean expand) {
        this.expand = expand;
    } // setExpand().

    /**
     * Example with 8 items: showControl(false) on the four-row view appends items 4 to 7, giving 8
     * rows. showControl(true) then removes rows from index 7 down to index 4, leaving 4.
     * showControl(true) leaves a displayed list of exactly five rows as it is.
     */
    public final void showControl(boolean expand) {
        this.expand = expand;

        if (this.allData.isEmpty()) {
            setList(this.allData);
        } else if(expand) {
            if (getData().size() > MIN_EXPAND_COUNT) {
                int index = getData().size() - 1;
                if (MIN_EXPAND_COUNT - 1 <= index) {
                    int i = index;
                    // Removes from the end backwards so that the indexes still to be visited stay
                    // valid after each removal.
                    while (true) {
                        remove(getData().get(i));
                        if(i == MIN_EXPAND_COUNT - 1)break;
                        i--;
                    }
                }
            }
        } else {
            if (this.allData.size() > MIN_EXPAND_COUNT) {
                addData(this.allData.subList(MIN_EXPAND_COUNT - 1, this.allData.size()));
            } else {
                setList(this.allData);
            }
        }
    } // showControl().

    /**
     * Updates every entry with a matching userid, first in allData and then in the displayed rows.
     * Each matching displayed row is notified by its position, so only that row redraws.
     */
    public final void updateItem(UserTopInfo info) {
        for(UserTopInfo userTopInfo : this.allData) {
            if(userTopInfo.getUserid() == info.getUserid()) {
                userTopInfo.setSuperVip(info.isSuperVip());
                userTopInfo.setName(info.getName());
                userTopInfo.setSex(info.getSex());
                userTopInfo.setUserPic(info.getUserPic());
                userTopInfo.setUnReadCount(info.getUnReadCount());
            }
        }

        int index = 0;
        for(Object indexName : getData()) {
            int currentIndex = index++;
            // The counter can go negative only by wrapping past the int range; in that case
            // throwIndexOverflow throws instead of notifying a wrong position.
            if(currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            UserTopInfo userTopInfo = (UserTopInfo) indexName;
            if(userTopInfo.getUserid() == info.getUserid()) {
                userTopInfo.setSuperVip(info.isSuperVip());
                userTopInfo.setName(info.getName());
                userTopInfo.setSex(info.getSex());
                userTopInfo.setUserPic(info.getUserPic());
                userTopInfo.setUnReadCount(info.getUnReadCount());
                notifyItemChanged(currentIndex);
            }
        }
    } // updateItem().

    public static final class Companion {
        private Companion() {
            // Do nothing.
        } // Companion().

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
