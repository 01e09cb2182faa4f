/*
 * Serializable building record, generic over its BuildInfo subtype, with registration time,
 * enabled flag and the owning project's numeric code.
 */
package cc.weldedex.common.construct.project;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class Build<T extends BuildInfo> implements Serializable {
    private long code;
    // 备案时间
    private Date regTime;
    private boolean enable;
    /**
     * 楼栋信息
     */
    private T info;
    // 对应项目ID
    private long projectCode;
}
