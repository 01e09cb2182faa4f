package cc.weldedex.common.business;

import java.io.Serializable;

/**
 * Marks a service's business key class, held by a BusinessDescription.
 */
public interface BusinessKey extends Serializable {
}
