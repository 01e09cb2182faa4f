package cc.weldedex.common.construct.project;

/**
 * Deprecated; qualification grades from the top grade down to grade three.
 */
@Deprecated
public enum CorpLevel {
    // 特级
    TOP,
    // 一级
    ONE,
    // 二级
    TWO,
    // 三级
    THREE,
}
