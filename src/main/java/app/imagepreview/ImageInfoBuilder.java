/*
 * Turns image URL beans and their on-screen thumbnail views into ImgInfoBean entries. Each entry
 * holds both URLs plus the source view's window position and size. buildImageInfos pairs each URL
 * bean with the view at the same index, and buildSingleImageInfo handles a single image. Both
 * delegate to createImageInfo on the shared INSTANCE. A missing view gives a zero location and
 * zero size rather than an error.
 */
package app.imagepreview;

import android.view.View;

import com.lib.base.utils.LogUtils;
import com.lib.picture.zoom.model.ImgInfoBean;
import com.lib.picture.zoom.model.ImgSrcLocBean;
import com.lib.picture.zoom.model.ImgUrlBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ImageInfoBuilder {

    public static final ImageInfoBuilder INSTANCE = new ImageInfoBuilder();

    private ImageInfoBuilder() {
    }

    public static final ArrayList<ImgInfoBean> buildImageInfos(List<? extends View> views, List<ImgUrlBean> imgUrlBeans) {
        ImgInfoBean imageInfo;
        // Throws rather than returning an empty list, so callers must check the list before
        // building a preview.
        boolean isNullOrEmpty = imgUrlBeans == null || imgUrlBeans.isEmpty();
        if (isNullOrEmpty) {
            throw new NullPointerException("images is null or images size is zero");
        }
        ArrayList<ImgInfoBean> arrayList = new ArrayList<>();
        int size = imgUrlBeans.size();
        // Produces exactly one entry per URL bean. The views list may be shorter, null or hold
        // nulls. Example: 3 beans and 2 views give a third entry at (0, 0) with size 0x0.
        for (int index = 0; index < size; index++) {
            ImgUrlBean imgUrlBean = imgUrlBeans.get(index);
            if (views != null && index < views.size() && views.get(index) != null) {
                View view = views.get(index);
                String originUrl = imgUrlBean == null ? null : imgUrlBean.getOriginUrl();
                // A null bean or null URL becomes an empty string, so this path never passes null
                // URLs on.
                String safeOriginUrl = originUrl != null ? originUrl : "";
                String thumbnailUrl = imgUrlBean == null ? null : imgUrlBean.getThumbnailUrl();
                imageInfo = INSTANCE.createImageInfo(view, safeOriginUrl, thumbnailUrl != null ? thumbnailUrl : "");
            } else {
                String originUrl = imgUrlBean == null ? null : imgUrlBean.getOriginUrl();
                String safeOriginUrl = originUrl != null ? originUrl : "";
                String thumbnailUrl = imgUrlBean == null ? null : imgUrlBean.getThumbnailUrl();
                imageInfo = INSTANCE.createImageInfo(null, safeOriginUrl, thumbnailUrl != null ? thumbnailUrl : "");
            }
            arrayList.add(imageInfo);
        }
        return arrayList;
    }

    public final ImgInfoBean createImageInfo(View view, String originUrl, String thumbnailUrl) {
        // Stays {0, 0} when view is null. getLocationInWindow gives coordinates relative to the
        // view's window, not the screen.
        int[] location = new int[2];
        if (view != null) {
            view.getLocationInWindow(location);
        }
        LogUtils.d("DraggableInfoCreateHelpr", location[0] + "、" + location[1]);
        ImgSrcLocBean imgSrcLocBean = new ImgSrcLocBean(location[0], location[1], view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight());
        return new ImgInfoBean(originUrl, thumbnailUrl, imgSrcLocBean);
    }

    public static ArrayList<ImgInfoBean> buildSingleImageInfo(View view, ImgUrlBean imgUrlBean) {
        Objects.requireNonNull(imgUrlBean, "imgUrlBean is null");
        ArrayList<ImgInfoBean> arrayList = new ArrayList<>();
        String originUrl = imgUrlBean.getOriginUrl();
        Objects.requireNonNull(originUrl);
        // Unlike buildImageInfos, a null thumbnail URL is passed through as null. A null bean or
        // null origin URL throws NullPointerException.
        arrayList.add(INSTANCE.createImageInfo(view, originUrl, imgUrlBean.getThumbnailUrl()));
        return arrayList;
    }
}
