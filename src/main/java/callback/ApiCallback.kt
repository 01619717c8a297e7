package callback

import app.network.ErrorConverter
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

/**
 * Subscriber of an API call: each item goes to [success]; an error is converted by
 * [ErrorConverter] and reaches [failure] with its code and message (empty when there is none).
 */
abstract class ApiCallback<T> : DisposableSubscriber<T>() {

    abstract fun success(data: T)

    abstract fun failure(code: Int, msg: String)

    override fun onNext(t: T) {
        success(t)
    }

    override fun onError(t: Throwable) {
        val e = ErrorConverter.to(t)
        failure(e.code, e.msg ?: "")
    }

    override fun onComplete() {
    }
}
