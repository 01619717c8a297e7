/*
 * Banner adapter that inflates the same item layout for every view type and fills that layout's
 * image view with the icon picture of each banner entry.
 */
package com.lib.common.widgets.smallbanner;

import android.view.View;
import android.widget.ImageView;

import com.lib.common.R;
import com.lib.common.bean.SmallBannerContentBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.media2.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class SmallBannerAdapter extends BaseBannerAdapter<SmallBannerContentBean> {

    public int getLayoutId(int viewType) {
        return R.layout.view_small_banner_inner;
    }

    public void bindData(BaseViewHolder<SmallBannerContentBean> iBaseViewHolder, SmallBannerContentBean iData, int position, int pageSize) {
        // A null holder or null data throws before any view is touched.
        Intrinsics.checkNotNullParameter((Object) iBaseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(iData, "data");
        View view = iBaseViewHolder.findViewById(R.id.iv_img);
        Intrinsics.checkNotNullExpressionValue(view, "holder.findViewById(R.id.iv_img)");

        // The image view is loaded through the shared ImageLoader helper with the entry's icon
        // picture value.
        ImageLoader.loadImageSized$default((ImageView) view, iData.getIconpic(), 0, 4, (Object) null);
    }
}
