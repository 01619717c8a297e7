/*
 * Fetches two kinds of card info from ChatApi and broadcasts each outcome on the default EventBus
 * as a CardBeanEvent: type 0 for the chat card and 1 for the video card. Both fetches take the
 * same path. Each builds the service, applies the IO-to-main and unwrap transformers, then in the
 * callback calls the matching save method before posting the event.
 */
package app.dialog;

import app.api.ChatApi;
import callback.ApiCallback;
import app.network.ResponseTransformers;

import com.lib.common.bean.CardBean;
import com.lib.common.eventbus.CardBeanEvent;
import com.lib.network.APIClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 卡片信息拉取工具方法
 * <p>
 * 拉取结果通过 CardBeanEvent 广播
 */
public final class CardLoaderKt {
    static {
        new CardLoaderKt();
    }

    public static final void fetchCurrentCard() {
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        ChatApi.DefaultImpls.getChatCardInfo$default(api, null, 1, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(new ApiCallback<CardBean>() {
            @Override
            public void success(CardBean data) {
                saveCard(data);
                // Type 0 lets subscribers tell this result apart from fetchOtherCard's, which
                // posts 1.
                EventBus.getDefault().post(new CardBeanEvent(0, data));
            }

            @Override
            public void failure(int errorCode, String msg) {
                // Failure is still broadcast, with a null card under the same type, so subscribers
                // must handle a null payload.
                saveCard(null);
                EventBus.getDefault().post(new CardBeanEvent(0, null));
            }
        });
    }

    public static final void fetchOtherCard() {
        ChatApi api = APIClient.Companion.getInstance().createService(ChatApi.class);
        ChatApi.DefaultImpls.getVideoCardInfo$default(api, null, 1, null).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(new ApiCallback<CardBean>() {
            @Override
            public void success(CardBean data) {
                saveOtherCard(data);
                EventBus.getDefault().post(new CardBeanEvent(1, data));
            }

            @Override
            public void failure(int errorCode, String msg) {
                // Same failure rule as fetchCurrentCard: a null card, here with type 1.
                saveOtherCard(null);
                EventBus.getDefault().post(new CardBeanEvent(1, null));
            }
        });
    }

    public static final void saveCard(CardBean card) {
    }

    public static final void saveOtherCard(CardBean card) {
    }
}
