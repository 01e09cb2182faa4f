/*
 * Fills two denormalized summary strings on any object that implements the two setters. The static
 * helper walks the given corps once. It builds a search tag string from each corp's code, contact
 * and identity fields, and a list of corp titles. It then writes the trimmed tags and the sorted
 * titles, serialized as JSON, through the setters.
 */
package cc.weldedex.common.construct.project;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public interface ProjectCorpSummary {
    public static void fillProjectCorpSummary(ProjectCorpSummary summary, Collection<? extends JoinCorp<? extends JoinCorpInfo>> corps) {
        // Each corp adds a leading space and then its fields with no separators, and blank fields
        // add nothing; code 12 with tel 555 gives " 12555", stored trimmed as "12555".
        String tags = "";
        List<ProjectCorpTitle> summaries = new ArrayList<>(corps.size());
        for (JoinCorp<? extends JoinCorpInfo> corp : corps) {
            tags += " " + corp.getCode();
            tags += StringUtils.defaultIfBlank(corp.getOutsideTeamFile(), "");
            tags += StringUtils.defaultIfBlank(corp.getTel(), "");
            tags += StringUtils.defaultIfBlank(corp.getOutLevelFile(), "");
            tags += StringUtils.defaultIfBlank(corp.getContacts(), "");
            // Every corp must have non-null info, or this line throws a NullPointerException.
            tags += StringUtils.defaultIfBlank(corp.getInfo().getGroupId(), "");
            tags += StringUtils.defaultIfBlank(corp.getInfo().getName(), "");

            summaries.add(new ProjectCorpTitle(corp.getProperty(), corp.getCode(), corp.getInfo().getName(), corp.getInfo().getGroupIdType(), corp.getInfo().getGroupId()));
        }
        summary.setCorpTags(tags.trim());
        // Requires ProjectCorpTitle to be Comparable; the JSON follows its natural order, not the
        // collection's iteration order.
        Collections.sort(summaries);
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            summary.setCorpSummary(objectMapper.writeValueAsString(summaries));
        } catch (JsonProcessingException e) {
            // Turns the checked JSON failure into an unchecked IllegalArgumentException.
            throw new IllegalArgumentException("data error can`t convert to json");
        }
    }

    void setCorpTags(String corpTags);

    void setCorpSummary(String corpSummary);
}
