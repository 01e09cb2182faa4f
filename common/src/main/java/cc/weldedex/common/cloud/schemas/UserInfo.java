/*
 * Exposes a user's username, phone number and name as String getters.
 */
package cc.weldedex.common.cloud.schemas;

public interface UserInfo {
    String getUsername();

    String getPhone();

    String getName();
}
