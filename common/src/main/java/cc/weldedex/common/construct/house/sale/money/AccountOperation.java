/*
 * Read-only view of one account movement: its sequence, fee, money amount, type and time. Each
 * getter is tagged with this interface as its Jackson view, so a writer using that view includes
 * these properties.
 */
package cc.weldedex.common.construct.house.sale.money;

import com.fasterxml.jackson.annotation.JsonView;

import java.math.BigDecimal;
import java.util.Date;

public interface AccountOperation {

    @JsonView( AccountOperation.class)
    String getSeq( );

    @JsonView( AccountOperation.class)
    BigDecimal getFee();

    @JsonView( AccountOperation.class)
    BigDecimal getMoney();

    @JsonView( AccountOperation.class)
    AccountOperationType getType();

    @JsonView( AccountOperation.class)
    Date getTime();
}
