package relation

import com.lib.base.enums.ContractsType
import com.lib.common.bean.RelationTab

/**
 * The relationship page's tabs: one per relation list, titled as the contacts screen titles them.
 */
object RelationTabHelper {
    fun getTabs(): List<RelationTab> = listOf(
        RelationTab("蜜友", ContractsType.INTIMATE.value),
        RelationTab("互关", ContractsType.FRIENDS.value),
        RelationTab("关注", ContractsType.FOLLOW.value),
        RelationTab("粉丝", ContractsType.FANS.value),
    )
}
