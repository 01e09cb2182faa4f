package cc.weldedex.common.construct.project;

/**
 * Deprecated; the role a corporation takes in a project.
 */
@Deprecated
public enum CorpType {
    // 施工
    CONSTRUCTION,
    // 建设
    BUILD,
    // 勘察
    PROSPECTING,
    // 设计
    DESIGN,
    // 监理
    SUPERVISION,
}
