package cc.weldedex.common.construct.project;

import cc.weldedex.common.construct.corp.CorpProperty;

/**
 * A corp that takes part in a project, implemented by a service's own corp entities.
 */
public interface JoinCorp<T extends JoinCorpInfo> {

    long getCode();

    String getOutsideTeamFile();

    String getTel();

    String getOutLevelFile();

    String getContacts();

    T getInfo();

    /**
     * The corp's role in the project.
     */
    CorpProperty getProperty();
}
