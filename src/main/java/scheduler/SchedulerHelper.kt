package scheduler

import app.network.ResponseTransformers
import com.lib.network.entity.BaseResponseWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Background work and the schedulers of Flowable chains: io() and main() are transformers that
 * subscribe on the io scheduler and observe on the main thread; flowScheduler() does both.
 */
object SchedulerHelper {

    /** Runs [block] on the io scheduler. */
    @JvmStatic
    fun runOnIo(block: () -> Unit) {
        Schedulers.io().scheduleDirect(block)
    }

    @JvmStatic
    fun execute(runnable: Runnable) {
        Schedulers.io().scheduleDirect(runnable)
    }

    @JvmStatic
    fun <T : Any> ioScheduler(): FlowableTransformer<T, T> = io()

    @JvmStatic
    fun <T : Any> mainScheduler(): FlowableTransformer<T, T> = main()

    /** Upstream work runs on the io scheduler. */
    @JvmStatic
    fun <T : Any> io(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()) }

    /** Downstream is delivered on the main thread. */
    @JvmStatic
    fun <T : Any> main(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream -> upstream.observeOn(AndroidSchedulers.mainThread()) }

    /**
     * For an ApiCallback: unwraps the response (a failed result reaches the callback's failure)
     * and delivers on the main thread.
     */
    @JvmStatic
    fun <T : Any> mainForCallback(): FlowableTransformer<BaseResponseWrapper<T>, T> =
        FlowableTransformer { upstream ->
            upstream.compose(ResponseTransformers.unwrapTransformer<T>())
                .observeOn(AndroidSchedulers.mainThread())
        }

    /** Work on the io scheduler, results on the main thread. */
    @JvmStatic
    fun <T : Any> flowScheduler(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T : Any> rxFlowSchedulerHelper(): FlowableTransformer<T, T> = flowScheduler()

    /** Work and results both on the io scheduler. */
    @JvmStatic
    fun <T : Any> rxFlowSchedulerIO(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }
}
