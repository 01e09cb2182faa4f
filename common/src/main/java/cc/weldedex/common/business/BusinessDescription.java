/*
 * Abstract, serializable description attached to a business: a free-form map, a keys string, where
 * it came from, and a set of typed business keys. Subclasses fix the key type; Description uses
 * plain BusinessKey and adds string tags.
 */
package cc.weldedex.common.business;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Getter
@Setter
public abstract class BusinessDescription<T extends BusinessKey> implements Serializable {
    private Map<String, Object> descriptionMap;
    private String keys;
    private Source source;
    /**
     * Starts as an empty set rather than null, so callers can add keys without a null check.
     */
    private Set<T> businessKeys = new HashSet<>(0);

    public enum Source {

        Import(false),
        Patch(false),
        /**
         * Only Inside and Outside report hasProcess as true; Import and Patch report false.
         */
        Inside(true),
        Outside(true);

        private boolean hasProcess;

        public boolean isHasProcess() {
            return hasProcess;
        }

        Source(boolean hasProcess) {
            this.hasProcess = hasProcess;
        }
    }

    /**
     * Lombok's generated equals and hashCode here cover only this class's own field, tags, and not
     * the inherited fields.
     */
    @EqualsAndHashCode
    @ToString
    public static class Description extends BusinessDescription<BusinessKey> implements Serializable {

        private Map<String, String> tags;

        public Map<String, String> getTags() {
            return tags;
        }

        public void setTags(Map<String, String> tags) {
            this.tags = tags;
        }
    }
}
