package cc.weldedex.common.data;

/**
 * Kind of registration business on a legal entity, as given per constant.
 */
public enum BusinessType {
    // @formatter:off
    /** 法人注册 */
    CREATE,
    /** 法人变更 */
    MODIFY,
    /** 法人注销 */
    DESTROY
    ;
    // @formatter:on
}
