/*
 * Sends one BaseResponseWrapper through ResponseTransformers.unwrapTransformer into an ApiCallback
 * and records which callback fired. Code 1000 hands the data to success, and code 1005 hands its
 * code and message to failure.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import com.lib.network.entity.BaseResponseWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import callback.ApiCallback;
import io.reactivex.rxjava3.core.Flowable;

public class ResponseTransformersTest {

    private static List<String> run(BaseResponseWrapper<String> wrapper) {
        List<String> seen = new ArrayList<>();
        Flowable.just(wrapper)
                .compose(ResponseTransformers.<String>unwrapTransformer())
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void success(String data) {
                        seen.add("success:" + data);
                    }

                    @Override
                    public void failure(int code, String msg) {
                        seen.add("failure:" + code + ":" + msg);
                    }
                });
        // The list is returned as soon as subscribe returns, so these checks rely on the
        // transformed chain delivering on the calling thread.
        return seen;
    }

    @Test
    public void successHandsInfoOn() {
        assertEquals(List.of("success:hello"), run(new BaseResponseWrapper<>(1000, "ok", "hello")));
    }

    @Test
    public void failedResultReachesTheErrorCallback() {
        assertEquals(List.of("failure:1005:no such user"), run(new BaseResponseWrapper<>(1005, "no such user", null)));
    }
}
