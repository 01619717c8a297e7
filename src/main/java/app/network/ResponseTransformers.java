package app.network;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.lib.network.entity.BaseResponseWrapper;
import com.lib.network.exception.ApiException;
import com.lib.network.exception.TokenExpiredException;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public final class ResponseTransformers {

    /**
     * Function for checking if the unwrapped response is valid
     */
    public static <T> Publisher<BaseResponseWrapper<T>> checkResponse(BaseResponseWrapper<T> wrapper) throws ApiException {
        int result = wrapper.getResult();
        // 1000 is the only result treated as success; every other code makes this throw instead of
        // emitting.
        if (result != 1000) {
            if (result != 9000 && result != 9003) {
                // The server's result code and msg are passed into the ApiException unchanged.
                throw new ApiException(wrapper.getResult(), wrapper.getMsg());
            }
            // 9000 and 9003 both mean the token is no longer valid
            throw new TokenExpiredException();
        }
        // The whole wrapper is emitted, so result and msg stay readable downstream.
        return createObservable(wrapper);
    }

    public static <T> Publisher<BaseResponseWrapper<T>> checkWrapper(Flowable<BaseResponseWrapper<T>> response) {
        return response.flatMap(wrapper -> checkResponse(wrapper));
    }

    /**
     * A transformer for checking if the response was successful. Throws exceptions upstack if there was an error
     * Used if you do not use unwrapTransformer and want to return entire api wrapper
     *
     * @param <T> The expected class corresponding to entire api response
     */
    @SuppressLint("CheckResult")
    public static <T> FlowableTransformer<BaseResponseWrapper<T>, BaseResponseWrapper<T>> checkResponseTransformer() {
        return response -> checkWrapper(response);
    }

    /**
     * Function for unwrapping API wrapper
     */
    public static <T> Publisher<T> unwrapResponse(BaseResponseWrapper<T> wrapper) throws ApiException {
        // Same result rules as checkResponse; the two must be kept in step.
        int result = wrapper.getResult();
        if (result != 1000) {
            if (result != 9000 && result != 9003) {
                throw new ApiException(wrapper.getResult(), wrapper.getMsg());
            }
            // 9000 and 9003 both mean the token is no longer valid
            throw new TokenExpiredException();
        }
        // Only info is emitted; result and msg are dropped here.
        T info = wrapper.getInfo();
        if (info == null) {
            return Flowable.empty();
        }
        return createObservable(info);
    }

    public static <T> Publisher<T> unwrapInfo(Flowable<BaseResponseWrapper<T>> response) {
        return response.flatMap(wrapper -> unwrapResponse(wrapper));
    }

    /**
     * A transformer for unwrapping api response and returning info. Throws exceptions upstack if there was an error
     * If you are not planning to access the result and msg fields from your api wrapper, use this transformer
     */
    @SuppressLint("CheckResult")
    public static <T> FlowableTransformer<BaseResponseWrapper<T>, T> unwrapTransformer() {
        return response -> unwrapInfo(response);
    }

    /**
     * A transformer for changing the thread of the Flowable to read on IO and listen on main thread
     */
    public static <T> FlowableTransformer<T, T> ioToMainTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as {@link #ioToMainTransformer()}
     */
    public static <T> FlowableTransformer<T, T> ioToMainTransformerAlt() {
        // Must stay identical to ioToMainTransformer, as its doc promises.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A transformer for changing the thread of the Flowable to read on IO and listen on IO thread
     */
    public static <T> FlowableTransformer<T, T> ioToIoTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Emits the given value once and completes
     */
    public static <T> Flowable<T> createObservable(T t) {
        // BUFFER holds the single value until downstream requests it, so it is not dropped.
        return Flowable.create(emitter -> {
            try {
                // If onNext throws, onComplete is skipped and the exception is reported through
                // onError instead.
                emitter.onNext(t);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }
}
