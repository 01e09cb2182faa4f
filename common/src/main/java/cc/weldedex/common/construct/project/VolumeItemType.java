package cc.weldedex.common.construct.project;

/**
 * Whether a volume item is required, optional or self-created.
 */
public enum VolumeItemType {
    // 必填项
    NEED,
    // 选填项
    OPT,
    // 自创项
    EL,
}
