/*
 * Serializable registration record: an int level with its number string, plus regTime and regTo
 * dates.
 */
package cc.weldedex.common.construct.corp;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class RegInfo implements Serializable {
    private Date regTo;
    private int level;
    private String levelNumber;
    private Date regTime;
}
