/*
 * Builds the recommend feed from ranked users, twenty per page, taken from the quality list or the
 * recommend list depending on listType. On the first page the banner list is spliced in as one
 * extra entry. loadBanners and refreshBanners store the banners in an observable field and then
 * always request page 1, so that page sees the banners just stored. Each result, success or
 * failure, reaches the view wrapped in RefreshData, and the page counter moves only after a full
 * page.
 */
package com.module.home.presenter;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.api.ChatApi;
import app.api.RankApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.BannerBean;
import com.lib.common.bean.FollowBean;
import com.lib.common.bean.RefreshData;
import com.lib.network.APIClient;
import com.module.home.bean.HomeEntity;
import com.module.home.contract.RecommendContract;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.collections.CollectionsKt;

import app.network.ResponseTransformers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.module.home.contract.RecommendView;

import callback.ApiCallback;

public final class RecommendPresenter extends BasePresenter<RecommendView> implements RecommendContract.Presenter {
    /**
     * loadBanners writes this field, and the page callback reads it to decide whether to add the
     * banner entry.
     */
    public final ObservableField<List<BannerBean>> bannerList = new ObservableField();
    public int page = 1;

    /**
     * A value of 1 selects the quality list; any other value selects the recommend list.
     */
    public int listType;

    public final ObservableField<List<BannerBean>> getBannerList() {
        return bannerList;
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Passes false, so the page is reset to 1.
     */
    public void loadFirstPage() {
        requestPage(false);
    }

    public final void requestPage(boolean loadMore) {
        // False resets to page 1. True keeps the stored counter, which success has already
        // advanced after a full page.
        page = loadMore ? page : 1;
        Flowable client = listType == 1 ? APIClient
                .Companion.getInstance()
                .createService(RankApi.class)
                .getQualityRecList(page, 20) : APIClient
                .Companion.getInstance()
                .createService(RankApi.class)
                .getRecRankList(page, 20);
        client
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<List<FollowBean>>() {
                    public void success(@NotNull List<FollowBean> data) {
                        final List<HomeEntity> entities = new ArrayList<>();
                        final Iterator<FollowBean> iterator = data.iterator();

                        // Wraps each user in its own entity with no banner; the index is kept only
                        // for the overflow check.
                        for (int index = 0; iterator.hasNext(); ++index) {
                            Object item = iterator.next();
                            // The index becomes negative only if the counter wraps past
                            // Integer.MAX_VALUE.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            final FollowBean bean = (FollowBean) item;
                            entities.add(new HomeEntity(bean, null));
                        }

                        if (getPage() == 1) {
                            List<BannerBean> banners = getBannerList().get();
                            if (banners != null && !banners.isEmpty()) {
                                // Places the banner after about half the items, capped at position
                                // 6. Because bannerIndex * 2 never exceeds the item count, the
                                // insert stays in range. For example, 5 users give bannerIndex 2
                                // and position 4, 20 users give 10 and position 6, and 1 user
                                // gives 0, so no banner is added.
                                int bannerIndex = data.size() / 2;
                                if (bannerIndex > 3) {
                                    entities.add(6, new HomeEntity(null, getBannerList().get()));
                                } else if (bannerIndex > 0) {
                                    entities.add(bannerIndex * 2, new HomeEntity(null, getBannerList().get()));
                                }
                            }
                        }

                        final RecommendView view = getView();
                        if (view != null) {
                            // Sent before the counter advances, so RefreshData carries the page
                            // that was requested.
                            view.onDataLoaded(new RefreshData(getPage(), 20, 1, entities, 0, false));
                        }

                        // Fewer than twenty items leaves the counter unchanged, so the next
                        // loadMore repeats the same page.
                        if (data.size() >= 20) {
                            setPage(getPage() + 1);
                        }

                    }

                    public void failure(int code, @NotNull String msg) {
                        final RecommendView view = getView();
                        if (view != null) {
                            // Sends an empty list; the last argument is true only when the failed
                            // request was for page 1.
                            view.onDataLoaded(new RefreshData(getPage(), 20, 1, CollectionsKt.emptyList(), 0, getPage() == 1));
                        }

                    }
                });
    }

    public final void loadBanners() {
        APIClient.Companion
                .getInstance()
                .createService(ChatApi.class)
                .bannerList()
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<List<BannerBean>>() {
                    public void success(@NotNull List<BannerBean> data) {
                        // The banners are stored before the page is requested, so the page-one
                        // callback can read them.
                        getBannerList().set(data);
                        requestPage(false);
                    }

                    public void failure(int code, @NotNull String msg) {
                        // An empty list makes the first page skip the banner entry instead of
                        // stopping the load.
                        getBannerList().set(CollectionsKt.emptyList());
                        requestPage(false);
                    }
                });
    }

    @Override
    public void refreshBanners() {
        loadBanners();
    }

    static {
        // An instance is created and discarded at class load.
        new RecommendPresenter.Marker((DefaultConstructorMarker) null);
    }

    public static final class Marker {
        public Marker() {
        }

        public Marker(@Nullable DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
