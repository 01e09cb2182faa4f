package cc.weldedex.common.construct.project;

/**
 * Deprecated; record states: unregistered, registering, cancelled, modifying, applying to modify.
 */
@Deprecated
public enum CorpStatus {
    // 未备案
    NO,
    // 备案中
    REG,
    // 已注销
    DISABLE,
    // 修改中
    MODIFY,
    // 修改申请中
    APPLY,
}
