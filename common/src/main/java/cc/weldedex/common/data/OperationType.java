package cc.weldedex.common.data;

/**
 * 具体的操作类型
 * 
 *
 */
public enum OperationType {
    // @formatter:off
    /** 删除 */
    DELETE,
    /** 修改 */
    MODIFY,
    /** 新建 */
    CREATE,
    /** 申请报价 */
    QUOTED;
    // @formatter:on
}
