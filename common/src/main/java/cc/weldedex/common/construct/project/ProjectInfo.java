/*
 * Serializable data holder describing a construction project: its category, structure, nature,
 * areas, floor counts, planned dates, cost and notes. Lombok generates getters, setters,
 * equals/hashCode and toString over every field, so two instances are equal only when all fields
 * match. The nested enums fix the allowed values for those fields. ProjectClass groups the
 * fine-grained Type values into broader classes and records whether each class needs a floor
 * description.
 */
package cc.weldedex.common.construct.project;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The project info.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ProjectInfo implements Serializable {

    /**
     * 项目名称
     */
    private String name;
    /**
     * 项目地址
     */
    private String address;

    /**
     * 项目分类
     */
    private Type type;

    /**
     * 项目类型等级
     */
    private Integer typeLevel;

    /**
     * 地上层数描述
     */
    private FloorType floorType;

    /**
     * 项目结构
     */
    private Struct structure;

    /**
     * 项目性质
     */
    private Property property;

    /**
     * 优质工程申报
     */
    private ImportantType importantType;

    /**
     * 改造类型
     */
    private ModifyType modifyType;

    /**
     * 建筑面积
     */
    private BigDecimal area;

    /**
     * 用地面积/基坑面积
     */
    private BigDecimal landArea;

    /**
     * 地上层数
     */
    private Integer groundCount;

    /**
     * 地下层数
     */
    private Integer underCount;

    /**
     * 开始时间
     */
    private Date beginDate;

    /**
     * 计划竣工时间
     */
    private Date completeDate;

    /**
     * 标段
     */
    private String tender;

    /**
     * 总造价
     */
    private BigDecimal costs;

    /**
     * 专项施工方案
     */
    private String importantFile;

    /**
     * 工程备注描述
     */
    private String memo;

    /**
     * 总高度
     */
    private BigDecimal height;

    /**
     * 项目分类
     */
    public enum Type {
        /**
         * Each of these twelve constants belongs to exactly one ProjectClass, so finding a Type's
         * class means scanning each class's sub array for it.
         */
        CIVIL_COMMON, //普通民用住宅等建筑
        CIVIL_HOUSE,  //厂房、仓库、飞机库等建筑
        CIVIL_OTHER,  //机场航站楼、候机楼、火车站、汽车站等建筑
        INDUSTRY,      //工业工程
        BOILER,    //锅炉
        PEOPLE,   //人防工程
        APPENDAGE_CHIMNEY_1, //高度≥60m烟囱
        APPENDAGE_CHIMNEY_2, //高度＜60m烟囱
        APPENDAGE_TOWER,  //高度≥60m塔架工程
        APPENDAGE_STORE,  //高度＜60m塔架、高炉、煤气柜、储仓等构筑物
        APPENDAGE_WATER,  //水池
        APPENDAGE_OTHER,  //其他附属建筑物
    }

    /**
     * 项目类别大类
     */
    public enum ProjectClass {
        /**
         * For example, CIVIL_HOUSE maps to CIVIL, whose needFloor is true, while APPENDAGE_WATER
         * maps to APPENDAGE, whose needFloor is false.
         */
        CIVIL(true, Type.CIVIL_COMMON, Type.CIVIL_HOUSE, Type.CIVIL_OTHER),
        INDUSTRY(true, Type.INDUSTRY),
        PEOPLE(false, Type.PEOPLE),
        BOILER(false, Type.BOILER),
        APPENDAGE(false, Type.APPENDAGE_CHIMNEY_1, Type.APPENDAGE_CHIMNEY_2, Type.APPENDAGE_TOWER, Type.APPENDAGE_STORE, Type.APPENDAGE_WATER, Type.APPENDAGE_OTHER);

        /**
         * Holds the varargs array given to the constructor, and getSub hands back this same array,
         * so writing into the result would change the constant for every user.
         */
        private Type[] sub; //包含的子分类
        /**
         * True only for CIVIL and INDUSTRY.
         */
        private boolean needFloor; //是否需要层数描述

        public Type[] getSub() {
            return sub;
        }

        public boolean isNeedFloor() {
            return needFloor;
        }

        /**
         * The flag comes first because a varargs parameter must be the last one.
         */
        ProjectClass(boolean needFloor, Type... sub) {
            this.sub = sub;
            this.needFloor = needFloor;
        }
    }

    /**
     * 层数
     */
    public enum FloorType {
        SINGLE,
        MULTI,
        HEIGHT
    }

    /**
     * 项目结构
     */
    public enum Struct {
        WOOD, //木结构
        MASONRY, //砖石结构
        CONCRETE,//钢筋混凝土结构
        STEEL, //钢结构
        STEEL_CONCRETE,//钢筋混凝土、钢混合结构
        BRICK,          //砖混结构
        BRICK_WOOD,     //砖木结构
    }

    /**
     * 项目性质
     */
    public enum Property {
        NEW, //新建/扩建
        MODIFY, //改建
        BIG,  //大型养护维修
        MOVE,  //迁建
        TEMP   //临建
    }

    /**
     * 优质工程申报
     */
    public enum ImportantType {
        NORMAL, //未申报
        COUNTY, //市县优质工程
        PROVINCE, //省级优质工程
        CITY//市级优质工程
    }

    /**
     * 改造类型
     */
    public enum ModifyType {
        /**
         * Nothing in this class ties modifyType to property, so any combination of the two can be
         * set.
         */
        FIT_UP,   //简单装修
        INSULATED,//加保温
        CHANGE    //加层改造
    }
}
