/*
 * Serializable physical description of a building: structure type, floor counts above and below
 * ground, areas, height and length.
 */
package cc.weldedex.common.construct.project;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BuildInfo implements Serializable {
    /**
     * 幢号
     */
    private String name;
    /**
     * 结构
     */
    private Struct structure;
    // 占地面积
    private BigDecimal landArea;
    // 地上层数
    private Integer onCount;
    // 地下层数
    private Integer underCount;
    // 总高度
    private BigDecimal height;
    // 建筑面积（地上）
    private BigDecimal onArea;
    // 建筑面积（地下）
    private BigDecimal underArea;
    // 幢长度
    private BigDecimal length;

    /**
     * Java serialization stores enum constants by name, so renaming a constant breaks data
     * serialized earlier.
     */
    public enum Struct {
        WOOD,
        MASONRY,
        CONCRETE,
        STEEL,
        STEEL_CONCRETE,
        BRICK,
        BRICK_WOOD
    }
}
