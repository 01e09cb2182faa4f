/*
 * Read-only corp summary row, with getters and an all-argument constructor only, sortable by
 * property and then code.
 */
package cc.weldedex.common.construct.project;

import cc.weldedex.common.construct.corp.CorpProperty;
import cc.weldedex.common.data.GroupIdType;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Comparator;

/**
 * One corp of a project's corp summary. Ordered by property, then code.
 */
@Getter
@AllArgsConstructor
public class ProjectCorpTitle implements Comparable<ProjectCorpTitle> {

    /**
     * Uses CorpProperty's natural order and throws on a null property; equal properties fall back
     * to code, so (A, 2) precedes (A, 5).
     */
    private static final Comparator<ProjectCorpTitle> ORDER = Comparator.comparing(ProjectCorpTitle::getProperty)
            .thenComparingLong(ProjectCorpTitle::getCode);

    private CorpProperty property;
    private long code;
    private String name;
    private GroupIdType groupIdType;
    private String groupId;

    /**
     * Titles with equal property and code compare as 0 even if names differ, so a sorted set keeps
     * only one.
     */
    @Override
    public int compareTo(ProjectCorpTitle o) {
        return ORDER.compare(this, o);
    }
}
