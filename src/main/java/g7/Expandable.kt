package g7

import com.lib.expand.app.StatusType

/**
 * An item whose text can be expanded or collapsed keeps its state (DynamicListBean).
 */
interface Expandable {
    fun getStatus(): StatusType

    fun setStatus(status: StatusType)
}
