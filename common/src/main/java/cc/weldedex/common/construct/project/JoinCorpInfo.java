package cc.weldedex.common.construct.project;

import cc.weldedex.common.data.GroupIdType;

/**
 * The registered information of a joined corp.
 */
public interface JoinCorpInfo {

    String getGroupId();

    String getName();

    GroupIdType getGroupIdType();
}
