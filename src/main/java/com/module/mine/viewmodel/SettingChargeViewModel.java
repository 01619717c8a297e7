/*
 * Drives the chat charge settings screen: it loads the free-chat settings and the text chat price
 * options from the chat API, lets the user pick a price, and opens web pages for related rules. A
 * refresh fires the two loads independently, so their callbacks may arrive in either order.
 * Choosing a price sends it to the server and, on success, reloads the price options so priceText,
 * priceList and selectedIndex reflect what the server now holds.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.api.ChatApi;

import callback.ApiCallback;

import com.lib.base.config.AppConfigHelper;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.ChatPriceBean;
import com.lib.common.bean.ChatPriceConfig;
import com.lib.common.bean.GiftTab;
import com.lib.common.bean.SettingFree;
import com.lib.network.APIClient;

import app.network.ResponseTransformers;

import app.route.RouteNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import toast.ToastHelper;

public final class SettingChargeViewModel extends BaseViewModel {
    private final MutableLiveData<List<GiftTab>> tabLiveData = new MutableLiveData<>();
    public final ObservableField<SettingFree> freeSetting = new ObservableField<>();
    public final ObservableField<List<ChatPriceBean>> priceList = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    /**
     * Starts at 0 and is only moved by a price load; it is an index into priceList.
     */
    public final ObservableField<Integer> selectedIndex = new ObservableField<>(0);

    public SettingChargeViewModel(Application application) {
        super(application);
    }

    public final void requestChatPrices() {
        // Called through DefaultImpls so the API's default argument is used
        ChatApi.DefaultImpls.getSettingChatPriceConfig$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<ChatPriceConfig>() {
            // On failure the screen is reset to a zero price, the first index and an empty list,
            // so a stale selection does not stay visible.
            @Override
            public void failure(int code, String msg) {
                getPriceText().set("0金币/句话");
                getSelectedIndex().set(0);
                getPriceList().set(Collections.emptyList());
            }

            @Override
            public void success(ChatPriceConfig chatPriceConfig) {
                // The current price drives both the headline text and which option is marked
                // selected.
                long textChatPrice = chatPriceConfig.getTextChatPrice();
                getPriceText().set(textChatPrice + "金币/句话");
                List<ChatPriceBean> arrayList = new ArrayList();
                Iterable<Long> minePriceList = chatPriceConfig.getPriceList();
                if (minePriceList != null) {
                    int i = 0;
                    // Every option equal to the current price sets selectedIndex, so the last
                    // match wins; with prices 10, 20, 30 and a current price of 20 the index
                    // becomes 1. If nothing matches, selectedIndex keeps its earlier value.
                    for (Long next : minePriceList) {
                        int nextIndex = i + 1;
                        long price = next.longValue();
                        arrayList.add(new ChatPriceBean(price, "金币/句话"));
                        if (price == textChatPrice) {
                            getSelectedIndex().set(i);
                        }
                        i = nextIndex;
                    }
                }
                // The list is published after the index, so an observer of selectedIndex may
                // briefly see the new index against the old list.
                getPriceList().set(arrayList);
            }
        });
    }

    /**
     * Each open method reads its URL from AppConfigHelper at call time and hands it to
     * RouteNavigator to show in a web view.
     */
    public final void openEarningsUrl() {
        RouteNavigator.openWebView(AppConfigHelper.INSTANCE.getEarningsUrl());
    }

    public final void openQxGiftUrl() {
        RouteNavigator.openWebView(AppConfigHelper.INSTANCE.getQXGiftUrl());
    }

    public final void openAllowanceUrl() {
        RouteNavigator.openWebView(AppConfigHelper.INSTANCE.getAllowanceUrl());
    }

    public final void openVcPriceUrl() {
        RouteNavigator.openWebView(AppConfigHelper.INSTANCE.getVCPriceUrl());
    }

    public final ObservableField<List<ChatPriceBean>> getPriceList() {
        return this.priceList;
    }

    public final ObservableField<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    public final ObservableField<String> getPriceText() {
        return this.priceText;
    }

    /**
     * index must lie within the current list; with no list loaded nothing is sent.
     */
    public final void selectPrice(int index) {
        List<ChatPriceBean> safeList = this.priceList.get();
        ChatPriceBean chatPriceBean = (safeList != null) ? safeList.get(index) : null;
        if (chatPriceBean != null) {
            purchasePrice(chatPriceBean);
        }
    }

    /**
     * checkResponseTransformer is used instead of unwrapping since only success or failure matters
     * here; a failure shows the server message as a toast.
     */
    public final void purchasePrice(final ChatPriceBean bean) {
        APIClient.Companion.getInstance().createService(ChatApi.class).setTextPrice(bean.getPrice())
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new ApiCallback<Object>() {
            @Override
            public void failure(int code, String msg) {
                ToastHelper.INSTANCE.get().show(msg);
            }

            @Override
            public void success(Object result) {
                requestChatPrices();
            }
        });
    }

    public final void requestFreeSetting() {
        // Called through DefaultImpls so the API's default argument is used
        ChatApi.DefaultImpls.getSettingFreeInfo$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<SettingFree>() {
            @Override
            public void failure(int code, String msg) {
            }

            @Override
            public void success(SettingFree settingFree) {
                getFreeSetting().set(settingFree);
            }
        });
    }

    @Override
    public void reFreshData() {
        requestFreeSetting();
        requestChatPrices();
    }

    public final ObservableField<SettingFree> getFreeSetting() {
        return this.freeSetting;
    }
}
