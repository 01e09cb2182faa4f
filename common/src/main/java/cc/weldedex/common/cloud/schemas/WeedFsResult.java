/*
 * Plain data holder for eTag, fid, size and mime, with Lombok generating accessors, equality and
 * toString.
 */
package cc.weldedex.common.cloud.schemas;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @ToString @Getter @Setter
public class WeedFsResult {
    private String eTag;
    private String fid;
    private int size;
    private String mime;
}
