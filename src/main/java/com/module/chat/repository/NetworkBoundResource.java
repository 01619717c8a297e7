/*
 * Turns a local database LiveData and a network call into one LiveData of Resource states
 * (loading, success, error). The constructor emits loading, reads the first database value and
 * asks shouldFetch whether to go to the network. If not, database values are passed on as success.
 * If so, database values are passed on as loading while the call runs. A successful response is
 * saved on the disk IO thread and the database is reloaded on the main thread as success. A failed
 * response calls onFetchFailed and passes database values on as error with the response message.
 * The constructor calls the abstract methods, so subclass fields are not yet initialised when they
 * run.
 */
package com.module.chat.repository;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lib.base.model.Resource;
import com.lib.base.utils.AppExecutors;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.Objects;

public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final AppExecutors appExecutors;
    /**
     * Single output stream; every change goes through setValue on the main thread.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors){
        this.appExecutors = appExecutors;
        // Loading with no data is emitted before the database is read, so observers see a state
        // straight away.
        result.setValue(Resource.Companion.loading(null));
        LiveData<ResultType> dbSource = this.loadFromDb();
        result.addSource(dbSource, data -> {
            // Dropping the source makes this listener run only for the first database value, so
            // shouldFetch is asked once.
            result.removeSource(dbSource);
            if (this.shouldFetch(data)) {
                this.fetchFromNetwork(dbSource);
            } else {
                // Re-adding dbSource with a new listener delivers its current value and all later
                // changes as success.
                result.addSource(dbSource, nData -> setValue(Resource.Companion.success(nData)));
            }
        });


    }
    private void fetchFromNetwork(LiveData<ResultType> dbSource) {
        LiveData<BaseResponseWrapper<RequestType>> responseSource = createCall();
        // 网络请求期间，数据库中的数据以 loading 状态下发
        result.addSource(dbSource, data -> setValue(Resource.Companion.loading(data)));
        result.addSource(responseSource, wrapperResponse -> {
            // Both sources are removed so the loading listener stops; each branch below re-adds
            // what it needs.
            result.removeSource(responseSource);
            result.removeSource(dbSource);
            if (wrapperResponse.success()) {
                // 使用子线程保存网络请求的数据到数据库中
                appExecutors.diskIO().execute(() -> {
                    // The default processResponse throws NullPointerException on this disk thread
                    // if the response has no info.
                    saveCallResult(processResponse(wrapperResponse));
                    // 切换到主线程，重新加载数据库
                    appExecutors.mainThread().execute(() ->
                            // 请求已经经过网络了，后续从数据库的请求不做检查，直接返回
                            result.addSource(loadFromDb(), newObj -> setValue(Resource.Companion.success(newObj)))
                    );
                });
            } else {
                // The hook runs before the error state is emitted.
                onFetchFailed();
                // 把原数据一起发送给UI
                result.addSource(dbSource, data -> setValue(Resource.Companion.error(wrapperResponse.getMsg() == null ? "" : wrapperResponse.getMsg(), data)));
            }
        });
    }

    // 用于处理请求失败，需要执行一些额外操作
    public void onFetchFailed() {}

    @MainThread
    private void setValue(Resource<? extends ResultType> newValue) {
        // A value equal to the current one, by Resource.equals, is dropped, so observers are not
        // notified twice for the same state.
        if (! Objects.equals(result.getValue(), newValue)) {
            result.setValue((Resource<ResultType>) newValue);
        }
    }
    /**
     * Exposed as LiveData so callers can only observe.
     */
    public final LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    public RequestType processResponse(BaseResponseWrapper<RequestType> response) {
        RequestType info = response.getInfo();
        Objects.requireNonNull(info);
        return info;
    }

    @WorkerThread
    public abstract void saveCallResult(RequestType item);

    /**
     * Receives only the first value loaded from the database.
     */
    @MainThread
    public abstract boolean shouldFetch(ResultType data);

    @MainThread
    public abstract LiveData<ResultType> loadFromDb();

    @MainThread
    public abstract LiveData<BaseResponseWrapper<RequestType>> createCall();

}
