/*
 * Sends comment requests for a dynamic through DynamicApi and broadcasts each successful change on
 * the default EventBus so listeners can update counts. Adding and replying share AddCallback,
 * which posts the event with true and the comment returned by the server. Deleting posts false
 * with the deleted comment's id. A failure shows the server message as an error toast and posts
 * nothing.
 */
package dynamic.comment

import app.api.DynamicApi
import app.network.ResponseTransformers
import callback.ApiCallback
import com.lib.common.bean.DynamicCommentBean
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.module.dynamic.bean.event.CommentNumChangeEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

/**
 * Sends, replies to and deletes comments of a dynamic. Each success goes out as a
 * CommentNumChangeEvent: an added comment carries the new comment, a deleted one its id.
 */
object CommentRepository {

    fun addComment(dynamicId: String, content: String) {
        // The response passes through ResponseTransformers' thread and check transformers, in that
        // order, before reaching the callback.
        APIClient.getInstance().createService(DynamicApi::class.java)
            .addComment(dynamicId, content)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(AddCallback(dynamicId))
    }

    fun replyComment(dynamicId: String, replyUserId: Long, commentId: Long, content: String) {
        // The server method takes the content before the reply target: content, replyUserId, then
        // commentId.
        APIClient.getInstance().createService(DynamicApi::class.java)
            .sendComment(dynamicId, content, replyUserId, commentId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(AddCallback(dynamicId))
    }

    fun deleteComment(dynamicId: String, commentId: Long) {
        APIClient.getInstance().createService(DynamicApi::class.java)
            .deleteComment(dynamicId, commentId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(object : ApiCallback<BaseResponseWrapper<Any>>() {
                override fun success(data: BaseResponseWrapper<Any>) {
                    EventBus.getDefault().post(CommentNumChangeEvent(dynamicId, false, commentId))
                }

                override fun failure(code: Int, msg: String) {
                    ToastHelper.getInstance().error(msg)
                }
            })
    }

    private class AddCallback(val dynamicId: String) : ApiCallback<BaseResponseWrapper<DynamicCommentBean>>() {
        override fun success(data: BaseResponseWrapper<DynamicCommentBean>) {
            val comment = data.info
            // If the response carries no comment, the event still goes out with id 0 and a null
            // comment.
            EventBus.getDefault().post(CommentNumChangeEvent(dynamicId, true, comment?.commentId ?: 0L, comment))
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.getInstance().error(msg)
        }
    }
}
